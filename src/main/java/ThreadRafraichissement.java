import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class ThreadRafraichissement extends Thread {
// Accès aux autres objets du programme

    StructInst struct_inst;
    StructExploi struct_exploi;
    Communication comm;
    Easy_control_web_applet applet;
    Onglet_auto_tech onglet_auto_tech;
    Onglet_sorties_universelles onglet_sorties_universelles;
    Onglet_al_evn onglet_al_evn;
    Onglet_dessins onglet_dessins;
    
// Déclarations Onglet Statistiques
    Onglet_statistiques onglet_stats;

    // Webcams
     Onglet_webcam onglet_webcam;
     
    public boolean autorisation_rafraich_dessins = false;
    public boolean autorisation_rafraich_cameras = false;
    
    JTextField gpX_bY[][] = new JTextField[8][32];
    JTextField gpX_surv_sort[] = new JTextField[8];
    JTextField gpX_gache_sort[] = new JTextField[8];

    JTextField unit_deportX[] = new JTextField[8];
    JTextField ap_bouclesX[] = new JTextField[32];

    JLabel auto_tech_labelX[] = new JLabel[32];
    JTextField auto_tech_voyantX[] = new JTextField[32];
    JTextField auto_tech_valeurX[] = new JTextField[32];
                  
    JButton auto_tech_razX[] = new JButton[8];

    JLabel sort_univ_label_X[] = new JLabel[48];
    JTextField sort_univ_etat_X[] = new JTextField[48];


    public ThreadRafraichissement(StructInst inst, StructExploi exploi, Communication communication, Easy_control_web_applet app, Onglet_auto_tech auto_tech, Onglet_sorties_universelles sorties_univ, Onglet_al_evn al_evn, Onglet_dessins dessins, Onglet_statistiques stats, Onglet_webcam webcams) {
        super();
        struct_inst = inst;
        struct_exploi = exploi;
        comm = communication;
        applet = app;
        onglet_auto_tech = auto_tech;
        onglet_sorties_universelles = sorties_univ;
        onglet_al_evn = al_evn;
        onglet_dessins = dessins;
        onglet_stats = stats;
        onglet_webcam = webcams;
    }

    @Override
    public void run() {
         // Alterne la composante rouge du voyant de connexion à chaque passage
         int ind = 0;
         struct_exploi.autorisation_rafraich_al_evn = 0;
         struct_exploi.fin_telecharg_al_evn = false;
         affectation_objets_vers_tableaux();
         while (comm.mode_de_communication != 0) {
            if (comm.code_valide == 1 ) applet.etat_connex.setBackground(applet.vert);
            if (comm.en_exploit) {  // Exploitation     
                if (comm.mode_de_communication == 2) applet.etat_comm.setText ("Réception des alarmes ... " + Integer.toString(comm.pourcentage_trames_al_evt) + "%");
                else applet.etat_comm.setText ("Exploitation en cours");
                if (applet.premier_passage) {  // A l'issue du téléchargement
                    nomination_et_valeurs_stats (0, false);
                    nomination_et_type_aut_tech ();
                    vanne_3_voies(); 
                    placement_taille_objets();
                    appliquer_filtrage();
                    lire_donnees_ecrans();
                    onglet_webcam.RefreshCams();
                    
                    applet.premier_passage = false;
                }
                ind^=255;
                applet.etat_connex.setBackground (new Color (ind, 204, 51));
                rafraich_date_heure();
                rafraich_nbr_alarmes();
                rafraich_cellule();
                rafraich_alimentation();
                rafraich_meteo();
                
                if (autorisation_rafraich_dessins) {    
                    rafraich_onglet_dessins();
                }  else if (autorisation_rafraich_cameras) {
                    onglet_webcam.Actualiser();
                } else {
                    rafraich_onglet_energie();
                    rafraich_onglet_surv_control();
                    rafraich_onglet_auto_tech();
                    rafraich_onglet_sortie_universelles();
                }
                if (struct_exploi.autorisation_rafraich_al_evn != 0) rafraich_onglet_al_evn();
                if (struct_exploi.nbre_evt_a_afficher != 0) ajouter_evt();
            }
            else applet.etat_comm.setText ("Acquisition en cours..." +
                    Integer.toString(100 * comm.nbr_trames_acquisition /(struct_inst.prem_trames_a_acquerir.length  + struct_inst.dern_trames_a_acquerir.length)) + "%"); 
            
            // Micro pause ...
            try { Thread.sleep (500); }
            catch (InterruptedException ie) {}
         }
         
        applet.bout_connex.setText ("Connexion");
        if (comm.nbr_err_avert != 0) {
          applet.etat_connex.setBackground (applet.rouge_erreur);
          applet.etat_comm.setText (comm.message);
        } else {
          applet.etat_connex.setBackground (applet.font);
          applet.etat_comm.setText ("");
        }
    }

    public void appliquer_filtrage () {
        short [] code_formate = new short[3];
        int ind_util = 10;
        char [] code_brut = new char[5];          
            code_brut = applet.Code_Util.getPassword();
            code_formate[0] = (short)(code_brut[0] - 48);
            code_formate[1] = (short)(((code_brut[1] - 48) << 4) + code_brut[2] - 48);
            code_formate[2] = (short)(((code_brut[3] - 48) << 4) + code_brut[4] - 48);
            
        for (int i = 0; i < 10; i++) {
            if ((code_formate[0] == (struct_inst.code_utils[i][0] & 0xFF) && code_formate[1] == (struct_inst.code_utils[i][1] & 0xFF) && code_formate[2] == (struct_inst.code_utils[i][2] & 0xFF))) ind_util = i;
        }
        if (code_formate[0]==0 && code_formate[1]==0 && code_formate[2]==0) ind_util = 10;            
        if (ind_util != 10) {
           int fin;
           for (fin = 0; struct_inst.nom_utils[ind_util][fin] != 0; fin++);
            applet.nom_util.setText (String.valueOf (struct_inst.nom_utils[ind_util], 0, fin));
            applet.nom_util.setForeground (new Color (0, 128, 0));
        } else {
            applet.nom_util.setText ("Non identifié : utilisation des droits par défaut.");
            applet.nom_util.setForeground (new Color (196, 31, 0));
        }
        applet.panneau_onglets.setEnabledAt (1, (struct_inst.param_filtrage[ind_util][6] & 0x1) == 1);
        applet.panneau_onglets.setEnabledAt (2, (struct_inst.param_filtrage[ind_util][6] & 0x2) == 2);
        applet.panneau_onglets.setEnabledAt (3, (struct_inst.param_filtrage[ind_util][6] & 0x4) == 4);
        applet.panneau_onglets.setEnabledAt (4, (struct_inst.param_filtrage[ind_util][6] & 0x20) == 0x20);
        applet.panneau_onglets.setEnabledAt (5, (struct_inst.param_filtrage[ind_util][6] & 0x8) == 8);
        applet.panneau_onglets.setEnabledAt (6, (struct_inst.param_filtrage[ind_util][6] & 0x10) == 0x10);
        applet.panneau_onglets.setEnabledAt (7, (struct_inst.param_filtrage[ind_util][3] & 0x2) == 2);
        applet.panneau_onglets.setEnabledAt (8, (struct_inst.param_filtrage[ind_util][6] & 0x40) == 0x40);
       
        // Alarmes interactif
        applet.onglet_al_evn.bout_lect_al_evn.setEnabled ((struct_inst.param_filtrage[ind_util][6] & 0x10) == 0x10);
        applet.onglet_al_evn.bout_ack.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x01) == 0x01);
        applet.onglet_al_evn.bout_effac_evt.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x01) == 0x01);
        applet.onglet_al_evn.sans_effacement.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x01) == 0x01);
        applet.onglet_al_evn.avec_effacement.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x01) == 0x01);

        //Remise à zéro compteurs
        applet.onglet_auto_tech.btn_raz_cpt1.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);
        applet.onglet_auto_tech.btn_raz_cpt2.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);
        applet.onglet_auto_tech.btn_raz_cpt3.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);        
        applet.onglet_auto_tech.btn_raz_cpt4.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);        
        applet.onglet_auto_tech.btn_raz_cpt5.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);        
        applet.onglet_auto_tech.btn_raz_cpt6.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);
        applet.onglet_auto_tech.btn_raz_cpt7.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);
        applet.onglet_auto_tech.btn_raz_cpt8.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);

        for (int i=0; i<4; i++) applet.onglet_stats.btn_stats_ECS[i].setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);
        for (int i=0; i<8; i++) {
                applet.onglet_stats.btn_stats_ChCl_Z[0][i].setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);
                applet.onglet_stats.btn_stats_ChCl_Z[1][i].setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);
        }
        for (int i=0; i<12; i++) applet.onglet_stats.btn_stats_Aux[i].setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);

        applet.bouton_changer_utilisateur.setEnabled (true);
      }

    public void nomination_et_valeurs_stats (int debut_aux, boolean mode_puissance) {
        int decimales = 0;
        String espace = "";
        String unite = "h";
        float mult = 1.0f;
        
        if (mode_puissance) {
            decimales = 1;
            unite = "kWh";
            mult *= 0.001f;
        }

// Modes .....
        onglet_stats.radio_stats_Aux_0.setSelected (debut_aux == 0);
        onglet_stats.radio_stats_Aux_12.setSelected (debut_aux == 12);
        onglet_stats.radio_stats_Aux_24.setSelected (debut_aux == 24);
        onglet_stats.radio_stats_Aux_36.setSelected (debut_aux == 36);
        onglet_stats.radio_stats_Mode_Temps.setSelected (mode_puissance == false);
        onglet_stats.radio_stats_Mode_Puissance.setSelected (mode_puissance == true);

// ECS        
        for (int i=0; i < 4; i++) {
            int j; for (j=0; struct_inst.nom_cumulus[i][j]!=0; j++);
            onglet_stats.lbl_stats_ECS[i].setText (String.valueOf(i+1) + " : " + String.valueOf (struct_inst.nom_cumulus[i],0, j)); 
            if (mode_puissance) mult = 0.01f*(((struct_inst.conv_stat[16+i][0] & 0x1F)*256 & 0xFF00) + (struct_inst.conv_stat[16+i][1] & 0xFF));
            onglet_stats.txt_stats_ECS[0][i].setText (espace + format_value (((struct_inst.stat_jour[32+i*2]*256 & 0xFF00) + (struct_inst.stat_jour[32+i*2+1] & 0xFF))*mult, decimales) + unite);
            onglet_stats.txt_stats_ECS[1][i].setText (espace + format_value (((struct_inst.stat_nuit[32+i*2]*256 & 0xFF00) + (struct_inst.stat_nuit[32+i*2+1] & 0xFF))*mult, decimales) + unite);
        }
        
// CHCl
        for (int i=0; i < 8; i++) {            
            int j; for (j=0; struct_inst.nom_temp[i][j]!=0; j++);
            onglet_stats.lbl_stats_ChCl_Z[i].setText ("Z" + (i+1) + " : " + String.valueOf (struct_inst.nom_temp[i], 0, j));
            if (mode_puissance) mult = 0.01f*(((struct_inst.conv_stat[i][0] & 0x1F)*256 & 0xFF00) + (struct_inst.conv_stat[i][1] & 0xFF));
            onglet_stats.txt_stats_ChCl[0][0][i].setText (espace + format_value (((struct_inst.stat_jour[i*2]*256 & 0xFF00) + (struct_inst.stat_jour[i*2+1] & 0xFF))*mult, decimales) + unite);
            onglet_stats.txt_stats_ChCl[0][1][i].setText (espace + format_value (((struct_inst.stat_nuit[i*2]*256 & 0xFF00) + (struct_inst.stat_nuit[i*2+1] & 0xFF))*mult, decimales) + unite);
            if (mode_puissance) mult = 0.01f*(((struct_inst.conv_stat[8+i][0] & 0x1F)*256 & 0xFF00) + (struct_inst.conv_stat[8+i][1] & 0xFF));
            onglet_stats.txt_stats_ChCl[1][0][i].setText (espace + format_value (((struct_inst.stat_jour[16+i*2]*256 & 0xFF00) + (struct_inst.stat_jour[16+i*2+1] & 0xFF))*mult, decimales) + unite);
            onglet_stats.txt_stats_ChCl[1][1][i].setText (espace + format_value (((struct_inst.stat_nuit[16+i*2]*256 & 0xFF00) + (struct_inst.stat_nuit[16+i*2+1] & 0xFF))*mult, decimales) + unite);        
        }
       
 // Auxiliaires
        decimales = 0;
        unite = "h";
        mult = 1.0f;
        for (int i = debut_aux; i < debut_aux + 12; i++) {
            int j; for (j=0; struct_inst.nom_aux[i][j]!=0; j++);
            onglet_stats.lbl_stats_Aux[i - debut_aux].setText (String.valueOf(i+1) + " : " + String.valueOf (struct_inst.nom_aux[i],0, j));
            onglet_stats.txt_stats_Aux[0][i - debut_aux].setText (espace + format_value (((struct_inst.stat_jour[40+i*2]*256 & 0xFF00) + (struct_inst.stat_jour[40+i*2+1] & 0xFF))*mult, decimales) + unite);
            onglet_stats.txt_stats_Aux[1][i - debut_aux].setText (espace + format_value (((struct_inst.stat_nuit[40+i*2]*256 & 0xFF00) + (struct_inst.stat_nuit[40+i*2+1] & 0xFF))*mult, decimales) + unite);
        }
       
    }
}
