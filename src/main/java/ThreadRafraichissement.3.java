public class ThreadRafraichissement extends Thread{
	
	StructInst struct_inst;
	StructExploi struct_exploi;
	Easy_control_web_applet applet;
	Onglet_al_evn onglet_al_evn;

	private void rafraich_al() {
		int nbr_al = 0;
		String ligne = "";
		byte temp[] = new byte[4];
		
		for(int i=0; i<67; i++){
		    if((struct_exploi.alarm_evenem[i*8] & 31) != 0){
		    	nbr_al++;
		    	for(int j=0; j<4; j++){
		      		temp[j] = struct_exploi.alarm_evenem[i*8+j];
		    	}
		    	ligne = ligne + "Le " + date_evt(temp) + " : Alarme " + info_al(i, temp) + info_al_comp(i, temp);
		    	if((struct_exploi.alarm_evenem[i*8+4] & 31) != 0){
		      		nbr_al++;
		      		for(int j=0; j<4; j++){
		        		temp[j] = struct_exploi.alarm_evenem[i*8+j+4];
		      		}
		      		ligne = ligne + " ---> " + "Derni\u00e8re apparition le " + date_evt(temp) + " " + info_al_comp(i, temp);
		    	}
		    	ligne = ligne + "\n";
		    }
		}
		if(nbr_al == 0){
		    ligne = "Aucune alarme";
		}

		onglet_al_evn.liste_al.setText(ligne);
	}
	
	private void rafraich_evt(){
		int nbr_evt = 0;
		String ligne = "";
		byte temp[] = new byte[4];
		
		for(int i = 160; i<416; i++){
		    if((struct_exploi.alarm_evenem[i*4] & 31) != 0){
		    	nbr_evt++;
		    	for(int j=0; j<4; j++){
		    		temp[j] = struct_exploi.alarm_evenem[i*4+j];
		    	}
		    	ligne = ligne + "Le " + date_evt(temp) + " : " + info_evt(temp) + "\n";
		    }
		}
		if(nbr_evt == 0){
			ligne = "Aucun \u00e9v\u00e8nement";
		}
		
		onglet_al_evn.liste_evt.setText(ligne);
	}
	
	private String info_al(int i, byte alarm_byte[]) {
		String nom = "";
		String info = "";
		int type = 0;
		int fin = 0;
		
		if(i < 32) {
			fin = 0;
			while(struct_inst.nom_tech[i][fin] != 0) fin++;
			nom = new String(struct_inst.nom_tech[i], 0, fin);
			info = info + "seuil entr\u00e9e technique " + (i+1) + " [" + nom + "]";
		}
		else if((i >= 32) && (i < 40)) {
			type = (alarm_byte[3] & 128) >> 7;
			
			fin = 0;
			while(struct_inst.nom_groupe[i-32][fin] != 0) fin++;
			nom = new String(struct_inst.nom_groupe[i-32], 0, fin);
			
			if(type == 0) {
				info = info + "effraction";
			}
			else {
				info = info + "par sc\u00e9nario";
			}
			
			info = info + " du groupe " + (i-31) + " [" + nom + "]";
		}
		else if(i == 40) {
			info = info + "auto-protection";
		}
		else if(i == 41) {
			info = info + "d\u00e9tresse";
		}
		else if((i >= 42) && (i < 51)) {
			info = info + "seuil bas de la sonde de temp\u00e9rature ";
			if(i != 42) {
				fin = 0;
				while(struct_inst.nom_temp[i-43][fin] != 0) fin++;
				nom = new String(struct_inst.nom_temp[i-43], 0, fin);
				info = info + "n\u00b0" + (i-42) + " [" + nom + "]";
			}
			else {
				info = info + "ext\u00e9rieure";
			}
		}
		else if((i >= 51) && (i < 60)) {
			info = info + "seuil haut de la sonde de temp\u00e9rature ";
			if(i != 51) {
				fin = 0;
				while(struct_inst.nom_temp[i-52][fin] != 0) fin++;
				nom = new String(struct_inst.nom_temp[i-52], 0, fin);
				info = info + "n\u00b0" + (i-51) + " [" + nom + "]";
			}
			else {
				info = info + "ext\u00e9rieure";
			}
		}
		else if(i == 60) {
			info = info + "manque secteur";
		}
		else if(i == 61) {
			info = info + "batterie basse";
		}
		else if(i == 62) {
			info = info + "pile faible";
		}
		else if(i == 63) {
			info = info + "supervision";
		}
		else if(i == 64) {
			info = info + "auto-coupure, veuillez v\u00E9rifier l'horloge syst\u00E8me";
		}
		else if(i == 65) {
			info = info + "contrainte";
		}
		else if(i == 66) {
			info = info + "d\u00E9faut appel t\u00E9l\u00E9phonique";
		}
		else {
			info = info + "inconnue";
		}
		
		return info;
	}
	
	private String info_al_comp(int i, byte alarm_byte[]) {
		String nom = "";
		String info = "";
		int info_comp = 0;
		int type = 0;
		int fin = 0;
		int ajout_der = 0;
		
		info_comp = (alarm_byte[0] & 224) >> 1;
		info_comp |= (alarm_byte[1] & 240) >> 4;
		info_comp &= 255;
		
		if((i >= 32) && (i < 40)) {
			type = (alarm_byte[3] & 128) >> 7;

			if(type == 0) {
				while(struct_inst.nom_bc[info_comp][fin] != 0) fin++;
				nom = new String(struct_inst.nom_bc[info_comp], 0, fin);
				info = info + " par le d\u00e9tecteur n\u00b0" + (info_comp + 1) + " [" + nom + "]";
			}
			else {
				while(struct_inst.nom_scenario[info_comp][fin] != 0) fin++;
				nom = new String(struct_inst.nom_scenario[info_comp], 0, fin);
				info = info + " par le sc\u00e9nario n\u00b0" + (info_comp + 1) + " [" + nom + "]";
			}
		}
		else if(i == 40) {
			type = (alarm_byte[3] & 192) >> 6;
			if(type == 0){
				info = info + " TOR de l\'Unit\u00e9 Centrale ou ext\u00e9rieure";
			}
			else if(type == 1){
				while(struct_inst.nom_bc[info_comp][fin] != 0) fin++;
				nom = new String(struct_inst.nom_bc[info_comp], 0, fin);
				info = info + " boucle \u00e9quilibr\u00e9e par court-circuit n\u00b0" + (info_comp + 1) + " [" + nom + "]";
			}
			else if(type == 2) {
				while(struct_inst.nom_bc[info_comp][fin] != 0) fin++;
				nom = new String(struct_inst.nom_bc[info_comp], 0, fin);
				info = info + "  du d\u00e9tecteur radio n\u00b0" + (info_comp + 1) + " [" + nom + "]";
			}
			else if(type == 3){
				int numero_unite_deportee = ((alarm_byte[2] & 224) >> 5) + 1;
				info = info + " TOR de l\'Unit\u00e9 D\u00e9port\u00e9e n\u00b0" + (numero_unite_deportee);
			}
		}
		else if(i == 41) {
			if(info_comp == 0){
				info = info + " de la t\u00e9l\u00e9commande Hestia";
			}
			else {
				info = info + " du pendentif D\u00e9tresse n\u00b0" + (info_comp + 1);
			}
		}
		else if(i == 62) {
			type = (alarm_byte[2] & 224) >> 5;
			if(type == 0){
				info = info + " de la t\u00e9l\u00e9commande Hestia";
			}
			else if(type == 1){
				info = info + " du pendentif D\u00e9tresse n\u00b0" + (info_comp + 1);
			}
			else if(type == 2){
				while(struct_inst.nom_bc[info_comp][fin] != 0) fin++;
				nom = new String(struct_inst.nom_bc[info_comp], 0, fin);
				info = info + " du d\u00e9tecteur vol n\u00b0" + (info_comp + 1) + " [" + nom + "]";
			}
			else if(type == 4){
				while(struct_inst.nom_tech[info_comp][fin] != 0) fin++;
				nom = new String(struct_inst.nom_tech[info_comp], 0, fin);
				info = info + " du d\u00e9tecteur technique n\u00b0" + (info_comp + 1) + " [" + nom + "]";
			}
		}
		else if(i == 63) {
			type = (alarm_byte[2] & 192) >> 6;
			
			if(type == 0){
				while(struct_inst.nom_bc[info_comp][fin] != 0) fin++;
				nom = new String(struct_inst.nom_bc[info_comp], 0, fin);
				info = info + " du d\u00e9tecteur vol n\u00b0" + (info_comp + 1) + " [" + nom + "]";
			}
			else if(type == 1){
				while(struct_inst.nom_tech[info_comp][fin] != 0) fin++;
				nom = new String(struct_inst.nom_tech[info_comp], 0, fin);
				info = info + " du d\u00e9tecteur technique n\u00b0" + (info_comp + 1) + " [" + nom + "]";
			}
			else if(type == 2){
				int numero_unite_deportee = ((alarm_byte[1] & 240) >> 4) + 1;

				info = info + " de l\'Unit\u00e9 D\u00e9port\u00e9e n\u00b0" + (numero_unite_deportee);
			}
			else if(type == 3) {
				info = info + " de la sonde Oregon";
				if(info_comp <= 2) {
					info = info + " THR " + (info_comp+1);
				}
				else if(info_comp <= 7) {
					info = info + " THGR " + (info_comp - 2);
				}
				else if(info_comp == 8) {
					info = info + " U-V";
				}
				else if(info_comp == 9) {
					info = info + " An\u00E9mom\u00E8tre";
				}
			}
		}
		else if(i == 65) {
			while(struct_inst.nom_utilis[info_comp][fin] != 0) fin++;
			nom = new String(struct_inst.nom_utilis[info_comp], 0, fin);
			info = info + " de l'utilisateur n\u00b0" + (info_comp + 1) + " [" + nom + "]";
		}
		else if(i == 66){
			info_comp = (struct_exploi.alarm_evenem[i*8 + 1 + ajout_der] & 0x30) >> 4;
			info_comp &= 255;
			info = info + " du num\u00e9ro " + (info_comp + 1);
			info_comp = (struct_exploi.alarm_evenem[i*8 + 1 + ajout_der] & 0xC0) >> 6;
			info_comp &= 255;
			info = info + " du cycle " + (info_comp + 1);
		}
		
		return info;
	}
	
	private String info_evt(byte evt[]) {
		String info = "";
		String nom = "";
		int type = 0;
		int info_comp = 0;
		int fin = 0;
		
		type = (evt[0] & 0xE0) >> 5;
		type &= 255;
		
		switch(type){
			
			case 0 :
				info_comp = (evt[3] & 0x80) >> 7;
			
				if(info_comp == 0){
					info = info + "Frappe du code d'acc\u00E8s";
				}
				else{
					info = info + "Pr\u00E9sentation du badge";
				}
			
				info_comp = (evt[1] & 0xF0) >> 1;
				info_comp |= (evt[2] & 0xE0) >> 5;
				info_comp &= 255;
			
				while(struct_inst.nom_utilis[info_comp][fin] != 0) fin++;
				nom = new String(struct_inst.nom_utilis[info_comp], 0, fin);
			
				info = info + " de l'utilisateur " + (info_comp + 1) + " [" + nom + "]";
				break;
			
			case 1 :
				info_comp = (evt[3] & 0x40) >> 6;
			
				if(info_comp == 0){
					info = info + "Mise hors surveillance du/des groupe(s)";
				}
				else{
					info = info + "Mise en surveillance du/des groupe(s)";
				}
			
				info_comp = (evt[1] & 0xF0);
				info_comp |= (evt[2] & 0xE0) >> 4;
				info_comp |= (evt[3] & 0x80) >> 7;
				info_comp &= 255;
			
				int mask = 1;
				for(int j = 0; j<8; j++){
					if((info_comp & mask) != 0){
						fin = 0;
						while(struct_inst.nom_groupe[j][fin] != 0) fin++;
						nom = new String(struct_inst.nom_groupe[j], 0, fin);
						info = info + " " + (j+1) + " [" + nom + "]";
						if(j < 7) info = info + ",";
					}
					mask = mask << 1;
				}
				break;
			
			case 2 :
				info = info + "Ouverture g\u00E2che des groupes";
			
				info_comp = (evt[1] & 0xF0);
				info_comp |= (evt[2] & 0xE0) >> 4;
				info_comp |= (evt[3] & 0x80) >> 7;
				info_comp &= 255;
			
				mask = 1;
				for(int j = 0; j<8; j++){
					if((info_comp & mask) != 0){
						fin = 0;
						while(struct_inst.nom_groupe[j][fin] != 0) fin++;
						nom = new String(struct_inst.nom_groupe[j], 0, fin);
						info = info + " " + (j+1) + " [" + nom + "]";
						if(j < 7) info = info + ",";
					}
					mask = mask << 1;
				}
				break;
			
			case 3 :
				info_comp = (evt[2] & 0x80) >> 7;
				if(info_comp == 0){
					info = info + "Disparition";
				}
				else{
					info = info + "Apparition";
				}
			
				info = info + " du tarif EDF";
				break;
		
			case 4 :
				info = info + "D\u00E9lestage de l'installation";
				break;
			
			case 5 :
				info_comp = (evt[2] & 0xE0) >> 5;
				
				info = info + "Connexion ";

				switch(info_comp){
				
					case 0 :
						info = info + "locale ";
						break;
				
					case 1 :
						info = info + "distante via IP ";
						break;
				
					case 2 :
						info = info + "distante via Modem RTC ";
						break;
				
					case 3 :
						info = info + "vocale ";
						break;
				
					case 4 :
						info = info + "distante via GSM ";
						break;
				}
			
				info = info + "au syst\u00E8me";
				break;
			
			case 6 :
				info_comp = (evt[1] & 0x30) >> 4;
				info = info + "Renvoi d'alarme au num\u00E9ro " + (info_comp + 1);
			
				info_comp = (evt[1] & 0xC0) >> 6;
				info = info + " du cycle " + (info_comp + 1);
				break;
			
			case 7 :
				info_comp = (evt[1] & 0xF0) >> 1;
				info_comp |= (evt[2] & 0xE0) >> 5;
				info_comp &= 255;
			
				if(info_comp < 48){
					while(struct_inst.nom_scenario[info_comp][fin] != 0) fin++;
					nom = new String(struct_inst.nom_scenario[info_comp], 0, fin);
					info = info + "Traitement du sc\u00E9nario n\u00b0" + (info_comp + 1) + " [" + nom + "]";
				}
				break;
			
			default :
				info = info + "Ev\u00E8nement inconnu";
				break;

		}
		
		return info;
	}
	
	private void rafraich_onglet_al_evn(){
		switch(struct_exploi.autorisation_rafraich_al_evn) {
			case 1 :
				rafraich_al();
				rafraich_evt();
				break;
			case 2 :
				rafraich_al();
				break;
			case 3 :
				rafraich_evt();
				break;
		}
		
		if(struct_exploi.fin_telecharg_al_evn) {
			struct_exploi.autorisation_rafraich_al_evn = 0;
			struct_exploi.fin_telecharg_al_evn = false;
			applet.onglet_al_evn.bout_lect_al_evn.setEnabled(true);
		}
	}

	private void ajouter_evt() {
		byte temp[] = new byte[4];
		
		if(struct_exploi.nbre_evt_a_afficher != 0) {
			for(int i=0; i<4; i++) {
				temp[i] = struct_exploi.evt_a_afficher[0][i+1];
			}

			if(struct_exploi.evt_a_afficher[0][0] == 0) {
				onglet_al_evn.liste_evt.setText("Le " + date_evt(temp) + " : " + info_evt(temp) + "\n" + onglet_al_evn.liste_evt.getText());
			}
			else {
				onglet_al_evn.liste_evt.setText("Le " + date_evt(temp) + " : ALARME ! " + info_al(struct_exploi.evt_a_afficher[0][0] - 1, temp) + info_al_comp(struct_exploi.evt_a_afficher[0][0] - 1, temp) + "\n" + onglet_al_evn.liste_evt.getText());
			}
		}

		for(int i=0; i<4; i++) {
			for(int j=0; j<5; j++) {
				struct_exploi.evt_a_afficher[i][j] = struct_exploi.evt_a_afficher[i+1][j];
			}
		}
		struct_exploi.nbre_evt_a_afficher--;
	}
	
    private void vanne_3_voies(){
    	if((struct_inst.param_chaud & 0x80) != 0){
    		applet.derog_zone8_label.setText("Vanne trois voies :");
    		applet.etat_zone8.setVisible(false);
    		applet.derog_zone8.setVisible(false);
    		applet.zone8_delest_gaspi.setVisible(false);
    	}
    }

}
