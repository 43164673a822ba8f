import java.awt.Color;
import java.awt.Point;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class ThreadRafraichissement extends Thread
{
	//Objets
	StructInst struct_inst;//Structure des données invariantes de l'installation
	StructExploi struct_exploi;//Structure des données d'exploitation de l'installation
	Easy_control_web_applet applet;
	Onglet_auto_tech onglet_auto_tech;
	
	Onglet_dessins onglet_dessins;
	
	JTextField[][] gpX_bY = new JTextField[8][32]; // Etat du groupe X pour la boucle Y
    JTextField[] gpX_surv_sort = new JTextField[8]; // Etat de la surveillance du groupe X
    JTextField[] gpX_gache_sort = new JTextField[8]; // Etat de la gâche du groupe X
    JTextField[] unit_deportX = new JTextField[8];		
    JTextField[] ap_bouclesX = new JTextField[32]; // A/P de la boucle X de 1 à 32
    JTextField[] auto_tech_voyantX = new JTextField[32];
    JTextField[] auto_tech_valeurX = new JTextField[32];
    JLabel[] sort_univ_label_X = new JLabel[48];// Noms des sorties universelles
    JTextField[] sort_univ_etat_X = new JTextField[48];// Etats des sorties universelles
	
	/* Taille et position des objets */
	
	private void placement_taille_objets()
	{
		int i;
		
		// Taille par défaut : groupe : 10 * 10 et boucle : 10 * 2
		for (i=0; i<8; i++)// Pour chaque groupe
			for (int j=0;j<32;j++)//Pour chaque boucle
			{
				gpX_bY[i][j].setSize(10,2);// On met  la 8łme ligne
				Point position=gpX_bY[i][j].getLocation();
				gpX_bY[i][j].setLocation(position.x,position.y+3);
			}
		for(i=0;i<32;i++)// Boucles
		{
			ap_bouclesX[i].setSize(10,2);// A/P boucle à 2 de hauteur
			Point position=ap_bouclesX[i].getLocation();
			ap_bouclesX[i].setLocation(position.x,position.y+3);
		}
		
		// On applique les gros
		for (i=0; i<32; i++)// Pour chaque boucle
		{
			if ((struct_inst.param_bc_ef[i] & 0x0f) != 0)// Groupe associé
			{
				if ((struct_inst.param_bc_ef[i] & 0x80) != 0)// On doit la surveiller
				{
					gpX_bY[(struct_inst.param_bc_ef[i] & 0x0f)-1][i].setSize(10,10);// On fait + gros
					Point position=gpX_bY[(struct_inst.param_bc_ef[i] & 0x0f)-1][i].getLocation();// On l'enlŹve 3 au dessus
					gpX_bY[(struct_inst.param_bc_ef[i] & 0x0f)-1][i].setLocation(position.x,position.y-3);
				}
			}
		}
		for(i=0;i<32;i++)//Boucles
		{
			if ((struct_inst.param_bc_ef[i] & 0x10) != 0)// On doit la programmer par A/P
			{
				ap_bouclesX[i].setSize(10,10);// On fait + gros
				Point position=ap_bouclesX[i].getLocation();// On  l'enlŹve 3 au dessus
				ap_bouclesX[i].setLocation(position.x,position.y-3);
			}
		}
	}
	
	// *** Dessins
	private void lire_donnees_ecrans()
	{
		boolean fin_trouvee=false;
		int num_max,fin,num_ecran=0;
		String nom_ecran="";
		short X1,Y1,X2,Y2,angle,logique;
		byte type;
		
		/* On réinitialise tous les tableaux d'objets*/
		onglet_dessins.ResetDessins();//On RAZ tous les dessins
		
		/* On teste si on possŹde une liste*/
		if (struct_inst.dessins[0] == 0 && struct_inst.dessins[1] == 0)//Aucun dessin n'a été défini 
		{ // Ne rien faire
		}
		else// *** Il y a des données pour les écrans de dessins
		{	
			/* On lit les dessins à afficher*/
			int i=0;
			while (i<struct_inst.dessins.length && !fin_trouvee)// On va lire toutes les données de dessins.
			{
				/* On extrait la partie "codes d'objet à afficher", les 5 bits de poids fort*/
				type=(byte)((struct_inst.dessins[i]&0xf8)>>3);//décalage non logique car les bits 6 et 7 sont forcément à 0

				if (type!=0)
				{
					/* On lit numéro des objets à afficher*/
					num_max=(struct_inst.dessins[i]&0x03);
					if ((struct_inst.dessins[i]&0x04)==0x04)//C'est un nombre sur 10 bits
					{
						//On ajoute les 2 bits de poids fort et on incrémente i
						num_max=num_max<<8;
						num_max+=struct_inst.dessins[i+1];//on complète avec les 8 bits suivants
						i++;//On incrémente 1 de + et on complètera après le reste de l'ajout
					}
					
					i++;//On passe au suivant
					
					/* On lit les valeurs liées à cet objet*/
					for (int num=0;num<num_max;num++)//Par défaut, on lit le suivant (ne sert que pour cet objet)
					{
						switch (type)
						{
							case 1:// Barre verticale en mouvement
							case 2:// Barre horizontale en mouvement
							case 3:// Barre oblique en mouvement
							{
								X1= (short) (struct_inst.dessins[i]&0xff);
								Y1= (short) (struct_inst.dessins[i+1]&0xff);
								X2= (short) (struct_inst.dessins[i+2]&0xff);
								Y2= (short) (struct_inst.dessins[i+3]&0xff);
								angle= 0;
								logique= (short) (struct_inst.dessins[i+4]&0xff);
								
								Dessins dessins=new Dessins(X1,Y1,(short) 1,(short)type,logique,X2,Y2);// Epaisseur et angle par défaut
								
								onglet_dessins.AjouterObjet(num_ecran,dessins);
								
								break;
							}
							case 4:// Texte fixe
							{
								X1= (short) (struct_inst.dessins[i]&0xff);
								Y1= (short) (struct_inst.dessins[i+1]&0xff);
								// Lecture du texte 14 caractères max
								fin=0;
								while(struct_inst.dessins[fin+i+2]!=0 && fin<=13)
									fin++;
								/* Récupération du texte */
								String texte=String.valueOf(struct_inst.dessins,i+2,fin);// On fait une chaĂ®ne des caractĂšres lus

								Dessins dessins=new Dessins(X1,Y1,(short) 1,(short)type,texte);// Epaisseur par défaut

								onglet_dessins.AjouterObjet(num_ecran,dessins);
								
								break;
							}
							case 5:// Jauge verticale
							case 6:// Jauge horizontale
							case 19:// Sens giratoire sup droit
							case 22:// Sens giratoire inf droit
							case 23:// Sens giratoire inf gauche
							case 31:// Voyant éolienne
							{
								X1= (short) (struct_inst.dessins[i]&0xff);
								Y1= (short) (struct_inst.dessins[i+1]&0xff);
								angle= (short) ((struct_inst.dessins[i+2]&0xff)*2);
								logique= (short) (struct_inst.dessins[i+3]&0xff);
								
								Dessins dessins=new Dessins(X1,Y1,(short) 1,(short)type,logique,angle);// Epaisseur par défaut
								
								onglet_dessins.AjouterObjet(num_ecran,dessins);
								
								break;
							}
							case 7:// Afficheur 3 chiffres
							case 8:// Voyant 2 couleurs forme cercle
							case 9:// Voyant 3 couleurs forme Croix verticale
							case 10:// Voyant 3 couleurs forme Croix horizontale
							case 11:// Voyant 3 couleurs forme Quadrilobe
							case 15:// Sens giratoire gauche
							case 16:// Sens giratoire droit
							case 17:// Sens giratoire sup gauche
							case 18:// Sens giratoire inf droit
							case 20:// Icône sortie universelle
							case 21:// Sens giratoire sup droit
							case 24:// Icône force borne
							{
								X1= (short) (struct_inst.dessins[i]&0xff);
								Y1= (short) (struct_inst.dessins[i+1]&0xff);
								logique= (short) (struct_inst.dessins[i+2]&0xff);
								
								Dessins dessins=new Dessins(X1,Y1,(short) 1,(short)type,logique);// Epaisseur et angle par défaut
								
								onglet_dessins.AjouterObjet(num_ecran,dessins);
								
								break;
							}
							case 12:// Voyant logique
							{
								X1= (short) (struct_inst.dessins[i]&0xff);
								Y1= (short) (struct_inst.dessins[i+1]&0xff);
								logique= 0;// Ne sert pas
								angle= (short) ((struct_inst.dessins[i+2]&0xff)*2);
								
								Dessins dessins=new Dessins(X1,Y1,(short) 1,(short)type,logique,angle);
								
								onglet_dessins.AjouterObjet(num_ecran,dessins);
								
								break;
							}
							case 13:// Numéro groupe de contr§le ou bien étiquette
							case 14:// Numéro boucle ou bien étiquette
							{
								X1= (short) (struct_inst.dessins[i]&0xff);
								Y1= (short) (struct_inst.dessins[i+1]&0xff);
								
								Dessins dessins=new Dessins(X1,Y1,(short) 1,(short)type);// Epaisseur et angle par défaut, pas de correspondance avec un objet logique
								
								onglet_dessins.AjouterObjet(num_ecran,dessins);
							
								break;
							}
						}

						/* On ajoute la taille de l'objet à celle de la valeur de départ*/
						i+=Dessins.getSize(type);//Types tous différents, on ajoute la taille de la valeur déclarée
					}
				}
				else //il y a 0 objet à afficher ou nouvel écran voire fin des dessins
				{
					// Nouvel écran
					/* On récupère le numéro d'écran*/
					num_ecran=(struct_inst.dessins[i]&0x03)<<8;// &0x03 = 2 bits de poids fort
					num_ecran+=struct_inst.dessins[i+1];
					
					// Si l'écran existe
					if (num_ecran>0)
					{
						// Lecture du NOM_ECRAN 14 caractères max
						fin=0;
						while(struct_inst.dessins[fin+i+3]!=0 && fin<=13)
							fin++;
						/* Récupération du nom d'écran */
						nom_ecran=String.valueOf(struct_inst.dessins,i+3,fin);// On fait une chaîne des caractŹres lus

						onglet_dessins.AjouterEcran(num_ecran,(byte)struct_inst.dessins[i+2],nom_ecran);
					} 
					
					/*On se décale d'un nom d'écran + d'un octet de visibilité*/
					i+=Dessins.getSize((short)0);
				}
				
				// On teste si il y a encore des dessins à lire
				if (i> struct_inst.dessins.length-1 || (struct_inst.dessins[i]==0 && struct_inst.dessins[i+1]==0))// Si l'on est à la fin des données ou qu'il n'y a rien...
					fin_trouvee=true;
				
			}// Fin while fin des données
			
			// On affiche le premier écran
			onglet_dessins.ChangerEcran();
			
		}// If of condition "la liste des dessins n'existe pas"
	}
	
	private void utilisation_grp_bcl_etat()
	{
		byte masque=1;// positionné au début

		for (int i=0; i<32; i++)// Pour chaque boucle
		{
			if ((struct_inst.param_bc_ef[i] & 0x0f) != 0)// Groupe associé
			{
				if ((struct_inst.param_bc_ef[i] & 0x80) != 0)// On doit la surveiller
				{
					if ((struct_exploi.boucles[3 - i/8] &0xff & (masque << (i%8)))!=0)//0010 0000 &  mot_etat.octet_de_poids fort
							//Ou 1000 0000            000xxxx0
					{
						gpX_bY[(struct_inst.param_bc_ef[i] & 0x0f)-1][i].setBackground(applet.rouge);
					}
					else
					{
						gpX_bY[(struct_inst.param_bc_ef[i] & 0x0f)-1][i].setBackground(applet.font);
					}
				}// Fin if "On doit surveiller la boucle en question"
			}// Fin if "appartenance à un groupe"
		}		
		
		for (int i=0; i<32; i++)// Pour chaque boucle
		{
			if ((struct_inst.param_bc_ef[i] & 0x10) != 0)// La boucle est en A/P
			{
				if ((struct_inst.param_bc_ef[i] & 0x80) != 0)// On doit la surveiller
				{
					if ((struct_exploi.A_P_boucle[3-i/8] & 0xff & (masque <<  (i%8)))!=0)//0010 0000 &  mot_etat.octet_de_poids fort
					{
						ap_bouclesX[i].setBackground(applet.rouge);
					}
					else
					{
						ap_bouclesX[i].setBackground(applet.font);
					}
				}// Fin if "On doit surveiller la boucle en question"
			}// Fin if "boucle en A/P"
		}
		
	}
    
    // Données des badge 
    private void dern_badge_et_code()
    {
		int fin;
		
		if (struct_exploi.last_badge!=0)
		{
			fin=0;
			while (struct_inst.nom_utilis[struct_exploi.last_badge-1][fin]!=0)
				fin++;
			/* Récupération du nom de l'utilisateur */
			String nom=String.valueOf(struct_inst.nom_utilis[struct_exploi.last_badge-1],0,fin);// On fait une chaîne des caractŹres lus

			applet.dernier_badge_label.setText(struct_exploi.last_badge+" : "+nom);// On écrit le dernier badge
		}
		
		if (struct_exploi.last_code!=0)
		{
			fin=0;
			while (struct_inst.nom_utilis[struct_exploi.last_code-1][fin]!=0)
				fin++;
			/* Récupération du nom de l'utilisateur */
			String nom=String.valueOf(struct_inst.nom_utilis[struct_exploi.last_code-1],0,fin);// On fait une chaîne des caractŹres lus

			applet.dernier_code_label.setText(struct_exploi.last_code+" : "+nom);// On écrit le dernier code
		}
    }
    
 	// *** Rendu sortie univ visible
 	private void rafraich_onglet_sortie_universelles()
	{/*Lieu où l'on peut voir leur état & les valider avec une jtextfield pour avoir la couleur
									de fond vis-à-vis de l'état de la sortie*/
		for (int i=0; i<48; i++)
		{
			if (((struct_exploi.aux[11-i/4] >> (2*(i%4)))&0x03)==0)//Si c'est 0
			{
				sort_univ_label_X[i].setForeground(Color.blue);
				sort_univ_etat_X[i].setBackground(applet.font);
			}
			if (((struct_exploi.aux[11-i/4] >> (2*(i%4)))&0x03)==1)//Si c'est 1
			{
				sort_univ_label_X[i].setForeground(Color.red);
				sort_univ_etat_X[i].setBackground(applet.rouge);
			}
			if (((struct_exploi.aux[11-i/4] >> (2*(i%4)))&0x03)==2)//Si c'est 2
			{
				sort_univ_label_X[i].setForeground(Color.green);
				sort_univ_etat_X[i].setBackground(applet.font);
			}
			if (((struct_exploi.aux[11-i/4] >> (2*(i%4)))&0x03)==3)//Si c'est 3, normalement ça ne doit plus arriver mais je le laisse "au cas où"
			{
				sort_univ_label_X[i].setForeground(Color.orange);
				sort_univ_etat_X[i].setBackground(applet.rouge);
			}
		}
	}

	/* Entrées automates techniques */
	private void rafraich_onglet_auto_tech()
	{
		int i,valeur=0,valeur_brut;
		String chaine;
		
		for (i=0; i<32; i++)//Pour tous les automates techniques possibles
		{
			// Tous les voyants
			if ((struct_exploi.ent_aut_tech[i*2] & 0x80)!=0)//Déclenchement de l'entrée
					auto_tech_voyantX[i].setBackground(applet.rouge);
			else
					auto_tech_voyantX[i].setBackground(applet.font);
				
			// Valeurs selon le type d'entrĂ©e
			switch (struct_exploi.type_ent_aut_tech[i])
			{
				case 1:// Entrée LEFER
				{
					valeur_brut=(((struct_exploi.ent_aut_tech[i*2]&0x03)<<8) | (struct_exploi.ent_aut_tech[i*2+1]&0xff) );
					valeur=valeur_brut*1000/1023;//0,1023 ramené Ă  0,1000 %
					auto_tech_valeurX[i].setText(valeur/10+","+valeur%10+" %");
					
					break;
				}
				case 2:// Entrée sonde géré en seuil
				{
					if ((struct_exploi.ent_aut_tech[i*2]&0x80)!=0)
						auto_tech_valeurX[i].setText("Seuil atteint");
					else
						auto_tech_valeurX[i].setText("Seuil non atteint");
					break;
				}
				case 3:// Entrée sonde géré en valeur
				{
					valeur_brut=((struct_exploi.ent_aut_tech[i*2]&0x03)<<8) + (struct_exploi.ent_aut_tech[i*2+1]&0xff);
					
					if (valeur_brut<354)
					{
						chaine="-";
						valeur_brut=354-valeur_brut;
					}
					else
					{
						chaine="+";
						valeur_brut=valeur_brut-354;
					}
					
					chaine=chaine+(valeur_brut/10)+","+(valeur_brut%10)+"°C";
					
					auto_tech_valeurX[i].setText(chaine);
					break;
				}
				case 4:// Entrée sonde de luminositéé
				{
					auto_tech_valeurX[i].setText("Humidité : "+(struct_exploi.ent_aut_tech[i*2+1]&0xff));
					break;
				}
				case 5:// Entrée sonde UV
				{
					valeur_brut=(((struct_exploi.ent_aut_tech[i*2]&0x02)<<8) | (struct_exploi.ent_aut_tech[i*2+1]&0xff) );

					auto_tech_valeurX[i].setText("Indice UV : "+(valeur_brut));
					
					break;
				}
				case 6:// Anémomètre
				{
					valeur_brut=(((struct_exploi.ent_aut_tech[i*2]&0x03)<<8) | (struct_exploi.ent_aut_tech[i*2+1]&0xff) );

					valeur=(valeur_brut*3600/1000);
					auto_tech_valeurX[i].setText(valeur/10+","+valeur%10+" Km/h");

					break;
				}
				case 7:// Girouette
				{
					valeur_brut=(((struct_exploi.ent_aut_tech[i*2]&0x02)<<8) | (struct_exploi.ent_aut_tech[i*2+1]&0xff) );

					auto_tech_valeurX[i].setText(valeur_brut+"");
					
					break;
				}
			}
							
			// On met localement le scénario
			onglet_auto_tech.lance_scenar.setName("1");// Actif par défaut
			
			byte scenario=(byte)(struct_exploi.scenario&0xff);
			if (scenario!=0 && scenario<49)//S'il y a un scénar qui a été déclenché
			{
				onglet_auto_tech.lance_scenar.setSelectedIndex(scenario);//Scénario choisi
			}
			
			struct_exploi.scenario=0;// On met ce mot à 0
			onglet_auto_tech.lance_scenar.setName("0");// Inactif par défaut
		}
	}
	
	/* FIN entrées automates techniques */
	
	// *** Rendu surveillance visible
    private void rafraich_onglet_surv_control()
    {	        
    	int masque,i;
    	
        // Modification des couleurs
        masque=1;
    	for (i=0; i<8; i++)// Observation des groupes
    	{
    		if ((struct_exploi.groupe & (masque<<i))!=0)//0010 0000 & 00111111
    		{
    			gpX_surv_sort[i].setBackground(applet.rouge);
    		}
    		else
    		{
    			gpX_surv_sort[i].setBackground(applet.font);
    		}
    		if ((struct_exploi.gache & (masque<<i))!=0)//0010 0000 & 00111111
    		{
    			gpX_gache_sort[i].setBackground(applet.rouge);
    		}
    		else
    		{
    			gpX_gache_sort[i].setBackground(applet.font);
    		}
    	}   	
    	
    	// Gestion  A/P UC
    	if ((struct_exploi.prog & 0x08)!=0)
    	{
    		applet.ap_uc.setBackground(applet.rouge);
    	}
    	else
    	{
    		applet.ap_uc.setBackground(applet.font);
    	}
    	
    	// Gestion des sorties déportées
    	for (i=0; i<8; i++)// Observation des unités de déportation
    	{
    		if ((struct_exploi.A_P_TOR & (masque<<i))!=0)//0010 0000 & 00111111
    		{
    			unit_deportX[i].setBackground(applet.rouge);
    		}
    		else
    		{
    			unit_deportX[i].setBackground(applet.font);
    		}
    	}
    	
		// Etat des boucles par groupe et A/P des boucles
		utilisation_grp_bcl_etat();
        
        dern_badge_et_code();
        
	}
    
// *** Rendu dessins visible
    private void rafraich_onglet_dessins()
    {    

    	byte i;//Gestion des boucles principalement
    	byte type;
    	byte valeur;
    	float valeur2;
    		
		/*On rend visible les données par la méthode adéquate*/
	
        /*Gestion des groupes (des 8, pas 32)*/
        type=1;
        
        for (i=0; i<8; i++)// Pour chaque groupe (0 à 7)
        {
        	valeur= 0;
        	if (((struct_exploi.groupe & (1<<i))>>i)!= 0)// Le groupe i est dans le bit i, >>i le met au rang 0
        	{
        		valeur|=1;
        	}
        	onglet_dessins.ActualiserObjets(type,i,valeur);
        }

    	// On actualise l'état des boucles
    	type=2;
        for (i=0; i<32; i++)// Pour chaque boucle (0 à 31)
        {
        	valeur= 0;
        	
        	if (((struct_exploi.boucles[3-i/8] & (1<<(i%8)))>>(i%8))!= 0)// La boucle i est dans le bit i%8 de l'octet 3-i/8
        	{
        		valeur|=1;
        	}
        	
        	if (((struct_exploi.eject_boucle[3-i/8] & (1<<(i%8)))>>(i%8))!= 0)
        		{// Le bit 2 indique si la boucle est en éjection d'un corps métallique
        		valeur|=2;
        	}
        	
        	if ((((struct_exploi.A_P_boucle[3-i/8] & (1<<(i%8)))>>(i%8))!= 0)
        			|| (((struct_exploi.A_P_CC_boucle[3-i/8] & (1<<(i%8)))>>(i%8))!= 0))
        		// Boucle en A/P
        	{
        		valeur|=4;
        	}
        	onglet_dessins.ActualiserObjets(type,i,valeur);
        }
        
        /* On actualise les automates techniques */
        type=3;// Automates techniques
        for (i=0; i<32; i++)// Pour chaque automate technique (0-31)
        {
    		valeur = 0;
    		valeur2= 0;
    		if ((struct_exploi.ent_aut_tech[i*2] & 0x80) != 0)// Déclenchement de l'entrée indiqué par le bit de poids fort
    				valeur|=1;

			switch (struct_exploi.type_ent_aut_tech[i])// Le type d'entrée détermine sous quelle unité est la valeur lue
			{
				case 1:// Entrée LEFER
				{
					valeur|=6;
					valeur2=(((((struct_exploi.ent_aut_tech[i*2]&0x03)<<8) | (struct_exploi.ent_aut_tech[i*2+1]&0xff)))) * 100.0F / 1023.0F;// 0,1023 ramené à 0,100 %
					
					break;
				}
				case 2:// Entrée sonde géré en seuil
				{					
					valeur|=0;// Sans sens car déclenchement acquis par franchissement d'un seuil
					
					break;
				}
				case 3:// Entrée sonde géré en valeur
				{
					valeur|=10;// Données affichées en température
					valeur2=((((struct_exploi.ent_aut_tech[i*2]&0x03)<<8) | (struct_exploi.ent_aut_tech[i*2+1]&0xff)))-354;
					valeur2/=10;
					
					break;
				}
				case 4:// Entrée sonde de luminositéé
				{
					valeur|=6;// Données affichées en pourcentage
					valeur2=((((struct_exploi.ent_aut_tech[i*2]&0x03)<<8) | (struct_exploi.ent_aut_tech[i*2+1]&0xff)));
					
					break;
				}
				case 5:// Entrée sonde UV
				{
					valeur|=2;
					valeur2=((((struct_exploi.ent_aut_tech[i*2]&0x03)<<8) | (struct_exploi.ent_aut_tech[i*2+1]&0xff)) );

					break;
				}
				case 6:// Anémomètre
				{
					valeur|=14;// Données affichées en Km/h
					valeur2=(((((struct_exploi.ent_aut_tech[i*2]&0x03)<<8) | (struct_exploi.ent_aut_tech[i*2+1]&0xff))));

					break;
				}
				case 7:// Girouette
				{
					valeur|=2;
					valeur2=(((((struct_exploi.ent_aut_tech[i*2]&0x03)<<8) | (struct_exploi.ent_aut_tech[i*2+1]&0xff))) );

					break;
				}
			}
        	onglet_dessins.ActualiserObjets(type,i,valeur,valeur2);
        }
        
		/* UV, anémomètre et girouette*/
        
        type=4;// Indice UV
        valeur=(byte) (0x02);
        
        valeur2=(float)(struct_exploi.UV);
        
        onglet_dessins.ActualiserObjets(type,(byte)0,valeur,valeur2);

        type=5;// Girouette
        valeur=(byte) (struct_exploi.dir_vent&0xff);
        
        valeur2=struct_exploi.vent * 3600.0F / 10000.0F;
        
        onglet_dessins.ActualiserObjets(type,(byte)0,valeur,valeur2);
        
        /*Eolienne*/
        
        type=6;// Eolienne
        valeur=(byte) (6);//3 bits pour l'échelle à 8 niveaux 0-7
        
        if ((struct_exploi.general[0] & 0x80)==0x80)// Bit 7 pour la consigne
        	valeur|=1;
           
        if ((struct_exploi.general[0] & 0x40)==0x40)// Bit 6 pour la mesure
        	valeur|=2;

        valeur2=(struct_exploi.cellule&0xff)*100.0F/255.0F;// Niveau 0-255 ramené à 0-100 %

        onglet_dessins.ActualiserObjets(type,(byte)0,valeur,valeur2);
        
        /* Zones de chauffage et la clim*/
        
        type=7;// Zones de chauffage
        
        for (i=0; i<8; i++)// Les 8 zones (0-7)
        {
            valeur=(byte) 0;
            
            if ((struct_exploi.general[0]&(3<<2))!=(3<<2))//Si l'un des bits est 0 -> température à la consigne pour la zone
            	switch(struct_exploi.zones_ch_cl[i*2]&(3<<6))
            	{
            		case (1<<6):
            		{
            			valeur=(byte) 4;//Le bit indique si elle réagit en chaud
            			break;
            		}
            		case (2<<6):
            		{
            			valeur=(byte) 8;//Le bit indique si elle réagit en clim
            			break;
            		}
            		case (3<<6):
            		{
            			valeur=(byte) 12;//Le bit indique si elle réagit en chaud en clim
            			break;
            		}
            	}
        		
        	if ((struct_exploi.zones_ch_cl[i*2]&(1<<4))==(1<<4))//Si le bit est 1 -> Véhiculation arrêtée pour la zone
        		valeur|=1;

        	if ((struct_exploi.zones_ch_cl[i*2]&(1<<5))==(1<<5))//Si le bit est 1 -> Déclenchements HYSTERISIS arrêtés pour la zone
        		valeur|=2;
        	
        	valeur2=(float)((((struct_exploi.zones_ch_cl[i*2]&(3))<<8) | (struct_exploi.zones_ch_cl[i*2+1]&0xff))) - 354;
        	valeur2=valeur2/10;
             
            onglet_dessins.ActualiserObjets(type,(byte)i,valeur,valeur2);
        }
        
        // Température générale
    	valeur2=(float)((((struct_exploi.general[0]&(3))<<8) | (struct_exploi.general[1]&0xff))) - 354;
    	valeur2=valeur2/10;
    	
        onglet_dessins.ActualiserObjets(type,(byte)8,(byte)0,valeur2);

        /* Scénarios*/

        type=8;// Scénarios
        
        for (i=0; i<48; i++)// Les 48 scénarios
        {
            valeur=(byte) 0;
            if (struct_exploi.scenario==i+1)//Si c'est le scénario en cours
            	valeur|=1;
        	
        	onglet_dessins.ActualiserObjets(type,i,valeur);
        }
        
        /*Etat des sorties universelles*/
        
        type=9;// Sorties universelles
        
        for (i=0; i<48; i++)// Les 48 sorties universelles
        {
            valeur=(byte) (((struct_exploi.aux[11-i/4]) & (3<<((i%4)*2)))>>((i%4)*2));//Valeurs possibles : 0,1,2,3/sortie
            onglet_dessins.ActualiserObjets(type,i,valeur);
        }
        
        /*Etat des gâches*/
        
        type=10;// Gâches
        
        for (i=0; i<8; i++)// Les 8 gâches pour les groupes
        {
            valeur=(byte) 0;
            if ((struct_exploi.gache & (1<<i))!=0)//Si le bit est à 1 = sortie ON
            	valeur|=1;
        	
        	onglet_dessins.ActualiserObjets(type,i,valeur);
        }
        
        /*Etat des ECS*/
        
        type=11;// ECS
        
        for (i=0; i<4; i++)// Les 4 ECS, 2 bits chacun
        {
    		switch ((struct_exploi.ECS & (192>>(i*2))) >> (4 - (i+1))*2)//Valeurs possibles : 0,1,2,3/sortie
			{
				case 0: //Rien
					valeur=0;
					break;
				case 1: //Premier bit représenté
					valeur=1;
					break;
				case 2: //Second bit représenté
					valeur=2;
					break;
				case 3: //Bits 1 et 2 (!)
					valeur=4;// Représenté par une croix verte
					break;
			}
            onglet_dessins.ActualiserObjets(type,i,valeur);
        }
        
        //################
        //## GESTION DES GROUPES DE CONTROLE ####
        //################
    	type=12;//GC En train de...
            
        for (i=0; i<8; i++)// Pour chaque groupe (0 à 7)
        {
        	valeur= 0;
        	if ((struct_exploi.general[0] & (3<<2))!=(2<<2))//Les groupes de contrôle ne sont pas en défaut
        	{
        		if ((struct_exploi.zones_ch_cl[i*2] & (1<<3))==(1<<3))//Si le bit zone est à 1 = groupe autorisé
        			valeur|=1;
        		
        		if ((struct_exploi.delest & (1<<i))==(1<<i))//Si le bit est à 1 = on désélectionne le GC
        			valeur|=2;
        			
        		if ((struct_exploi.zones_ch_cl[i*2] & (1<<2))==(1<<2))//Si le bit est à 1 = on est en cours de comptage
        			valeur|=4;
        	}
        	
        	onglet_dessins.ActualiserObjets(type,i,valeur);
        }
        
        type=13;//GC En défaut de...
            
        for (i=0; i<8; i++)// Pour chaque groupe (0 à 7)
        {
        	valeur= 0;
        	if ((struct_exploi.general[0] & (3<<2))==(2<<2))//Le groupe de contrôle est en défaut
        	{
        		if ((struct_exploi.zones_ch_cl[i*2] & (1<<3))==(1<<3))//Si le bit zone est à 1 = groupe autorisé
        			valeur|=1;
        		
        		if ((struct_exploi.delest & (1<<i))==(1<<i))//Si le bit est à 1 = on désélectionne le GC
        			valeur|=2;
        		
        		if ((struct_exploi.zones_ch_cl[i*2] & (1<<2))==(1<<2))//Si le bit est à 1 = on est en défaut de comptage
        			valeur|=4;
        	}
        	
        	onglet_dessins.ActualiserObjets(type,i,valeur);
        }

    }
}
