import java.awt.Color;

public class ThreadRafraichissement extends Thread {
	Easy_control_web_applet applet;
	StructExploi struct_exploi;
	
	private void rafraich_meteo ()
	{
		String temperature="";
		String vitesse="";
		String orientation="";
		
		// Affichage de la temperature
		int val_temp=((struct_exploi.general[0]&0x3)<<8) + (struct_exploi.general[1]&0xff);

		if (val_temp<354)
		{
			temperature="-";
			val_temp=354-val_temp;
		}
		else 
		{
			temperature="+";
			val_temp=val_temp-354;
		}
		
		temperature+=val_temp/10+","+val_temp%10+"\u00b0C";
		applet.temp_ext.setText(temperature);

		// Voyants de temperature
		if ((struct_exploi.general[0]&0x20)!=0)
			applet.seuil_temp.setBackground(applet.bleu);
		else
			if ((struct_exploi.general[0]&0x10)!=0)
				applet.seuil_temp.setBackground(applet.rouge);
			else
				applet.seuil_temp.setBackground(applet.font);
		
		// Affichage du niveau UV
		applet.niveau_uv.setText(Integer.toString(struct_exploi.UV&0xff));
		if (((struct_exploi.UV&0xff)>=0)&&((struct_exploi.UV&0xff)<=2))
			applet.niveau_uv.setBackground(applet.vert);
		else if (((struct_exploi.UV&0xff)>=3)&&((struct_exploi.UV&0xff)<=5))
			applet.niveau_uv.setBackground(applet.jaune);
		else if (((struct_exploi.UV&0xff)>=6)&&((struct_exploi.UV&0xff)<=7))
			applet.niveau_uv.setBackground(applet.orange);
		else if (((struct_exploi.UV&0xff)>=8)&&((struct_exploi.UV&0xff)<=10))
			applet.niveau_uv.setBackground(applet.rouge_vif);
		else
			applet.niveau_uv.setBackground(applet.pourpre);
			
		// Affichage du vent
		// Vitesse de vent
		int val_vitesse=struct_exploi.vent*3600/1000;
		vitesse=vitesse+val_vitesse/10 + "," + val_vitesse%10;	
		// Direction du vent
		int angle=(struct_exploi.dir_vent&0xff)*2;
		switch ((angle+(360/16))/(360/8))
		{
			case 0:	orientation="N";
					break;
			case 1: orientation="N-E";
					break;
			case 2: orientation="E";
					break;
			case 3: orientation="S-E";
					break;
			case 4: orientation="S";
					break;
			case 5: orientation="S-O";
					break;
			case 6: orientation="O";
					break;
			case 7: orientation="N-O";
					break;
			case 8: orientation="N";
					break;
		}
		applet.ane_gir.setText(vitesse + "Km/h : " + angle + "\u00b0 (" + orientation + ")");
	}
	
	private void rafraich_alimentation()
	{
		// Presence secteur
		if ((struct_exploi.general_bis&0x08)!=0)
		{
			applet.presence_secteur.setBackground(applet.vert);
			applet.presence_secteur.setText("Pr\u00e9sent");
		}
		else
		{
			applet.presence_secteur.setBackground(applet.rouge);
			applet.presence_secteur.setText("Absent");
		}
		// Affichage tarifs
		if ((struct_exploi.general_bis&0x80)!=0)
			applet.tarif1.setBackground(applet.rouge);
		else
			applet.tarif1.setBackground(applet.font);

		if ((struct_exploi.general_bis&0x40)!=0)
			applet.tarif2.setBackground(applet.rouge);
		else
			applet.tarif2.setBackground(applet.font);
			
		// Affichage consommation
		// Partie entiere
		String conso="";
		conso=Integer.toString((struct_exploi.conso & 0xff)>>1) + ',';
		// Demi-ampere
		if ((struct_exploi.conso & 1)!=0)
			conso=conso+'5';
		else
			conso=conso+'0';
		conso=conso+"A";
		applet.consommation.setText(conso);
	}
	
	private void rafraich_cellule()
	{
		// Couleur police voyant cellule
		if ((struct_exploi.cellule&0xff)<127)
			applet.cellule.setForeground(Color.black);
		else
			applet.cellule.setForeground(Color.white);
			
		// Voyant luminosite ambiante	
		applet.cellule.setBackground(new Color(255-(struct_exploi.cellule&0xff),255-(struct_exploi.cellule&0xff), 0));
		// Aplication sur le voyant du ratio
		applet.cellule.setText(Integer.toString(100*(struct_exploi.cellule&0xff)/256)+"%");

		// Voyants des seuils
		if ((struct_exploi.general[0]&0x80)!=0)
			applet.seuil1.setBackground(applet.rouge);
		else
			applet.seuil1.setBackground(applet.font);
			
		if ((struct_exploi.general[0]&0x40)!=0)
			applet.seuil2.setBackground(applet.rouge);
		else
			applet.seuil2.setBackground(applet.font);	
	}
	
	private void rafraich_nbr_alarmes()
	{
		applet.nbr_alarmes.setText(Integer.toString(struct_exploi.nbr_alarmes&0xff));
	}
	private void rafraich_date_heure()
	{
		String annee;
		String mois;
		String jour;
		String heure;
		String minute;
		int valeur;

		// Recuperation des donnees necessaires a l'affichage de
		// la date/heure
		valeur=struct_exploi.date_heure[0]&0xff;
		if (valeur<10)
			annee="0"+valeur;
		else
			annee=""+valeur;
			
		valeur=struct_exploi.date_heure[1]&0xff;
		if (valeur<10)
			mois="0"+valeur;
		else
			mois=""+valeur;
			
		valeur=struct_exploi.date_heure[2]&0xff;
		if (valeur<10)
			jour="0"+valeur;
		else
			jour=""+valeur;
			
		heure=""+(struct_exploi.date_heure[3]&0xff);
			
		valeur=struct_exploi.date_heure[4]&0xff;
		if (valeur<10)
			minute="0"+valeur;
		else
			minute=""+valeur;

		// Affichage
		applet.date_heure.setText("");		
		applet.date_heure.setText(jour+"/"+mois+"/20"+annee+"   "+heure+":"+minute);
		applet.label_heure.setText(jour+"/"+mois+"/20"+annee+" - "+heure+":"+minute);
	}
	
	private String format_value(float value, int nbre_decimale)
	{
		if (nbre_decimale>0)
			return ((int)value  + "," + Math.abs((int) ((value-(int)value) * Math.pow((double)10,(double)nbre_decimale))));
		else
			return ((int)value+"");
	}
}
