/*
 * Runs a background loop that, about every half second while the communication object reports a
 * non-zero mode, copies the decoded controller state into the Swing widgets of the applet and its
 * tabs. Before the loop starts, it gathers the many individually named widgets into indexed arrays
 * so that later code can address them by group, loop, input or output number. On the first
 * exploitation pass it fills names, statistics, access rights, widget sizes and drawing screens
 * from the installation structure. After that, each pass updates the header, then either the
 * drawings tab, the webcams tab or the energy, monitoring, technical-input and output tabs,
 * depending on two public flags. Alarm and event text is driven by a counter and a five-row queue
 * in the exploitation structure, which this thread reads and then clears or shifts. When the mode
 * becomes zero, the loop ends and the connection controls are reset.
 */
import java.awt.Color;
import java.awt.Point;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * One instance owns the refresh for a whole session: all widget writes below happen on this
 * thread, and the static configuration (struct_inst) is only read, never written here, except for
 * type_ent_aut_tech, which is computed into struct_exploi.
 */
public class ThreadRafraichissement extends Thread {
// Accès aux autres objets du programme

    StructInst struct_inst;
    /**
     * Live state decoded from the controller; every rafraich_* method reads bit fields from it,
     * and a few fields (scenario, the alarm counter, the event queue) are also cleared or consumed
     * here.
     */
    StructExploi struct_exploi;
    /**
     * Queried each pass for the loop condition (mode_de_communication), connection validity,
     * exploitation flag, progress counters and, after the loop, the error count and message.
     */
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
     
    /**
     * Checked on every exploitation pass; when true, only the drawings tab is refreshed and it
     * takes precedence over the camera flag below.
     */
    public boolean autorisation_rafraich_dessins = false;
    /**
     * Only consulted when the drawings flag is false; when it is true, the webcams tab replaces
     * the energy, monitoring, technical and output refreshes for that pass.
     */
    public boolean autorisation_rafraich_cameras = false;
    
    /**
     * Loop indicators per group, indexed [group 0-7][loop 0-31]; element [g][b] is the applet
     * field gp(g+1)_b(b+1) once affectation_objets_vers_tableaux has run, and it stays null until
     * then.
     */
    JTextField gpX_bY[][] = new JTextField[8][32];
    /**
     * Group monitoring indicators, index i for group i+1, coloured from bit i of
     * struct_exploi.groupe.
     */
    JTextField gpX_surv_sort[] = new JTextField[8];
    /**
     * Group strike-output indicators, index i for group i+1, coloured from bit i of
     * struct_exploi.gache.
     */
    JTextField gpX_gache_sort[] = new JTextField[8];

    /**
     * Indicators for eight remote units, coloured from bit i of struct_exploi.A_P_TOR.
     */
    JTextField unit_deportX[] = new JTextField[8];
    /**
     * Per-loop A/P indicators, resized in placement_taille_objets and coloured in
     * utilisation_grp_bcl_etat from A_P_boucle.
     */
    JTextField ap_bouclesX[] = new JTextField[32];

    /**
     * Labels for the 32 technical inputs; their text is set once from nom_tech when the download
     * finishes.
     */
    JLabel auto_tech_labelX[] = new JLabel[32];
    /**
     * Trigger indicator per technical input, red when bit 7 of the input's first byte in
     * ent_aut_tech is set.
     */
    JTextField auto_tech_voyantX[] = new JTextField[32];
    /**
     * Value field per technical input; its text format depends on type_ent_aut_tech for that
     * input.
     */
    JTextField auto_tech_valeurX[] = new JTextField[32];
                  
    /**
     * Counter-reset buttons exist only for the first eight technical inputs, so every use of this
     * array is guarded by i < 8.
     */
    JButton auto_tech_razX[] = new JButton[8];

    /**
     * Output labels 1-48 whose text comes from nom_aux and whose foreground colour shows the 2-bit
     * output state.
     */
    JLabel sort_univ_label_X[] = new JLabel[48];
    /**
     * Output state boxes whose background turns red for states 1 and 3 and goes back to the rest
     * colour for states 0 and 2.
     */
    JTextField sort_univ_etat_X[] = new JTextField[48];


    /**
     * Only stores the collaborators; no widget is touched until run() executes on this thread
     * after start(), so all widgets must exist by then.
     */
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

    /**
     * Nothing is synchronised with the communication code: each pass reads whatever values the
     * shared fields hold at that moment.
     */
    @Override
    public void run() {
         // Alterne la composante rouge du voyant de connexion à chaque passage
         int composante_rouge = 0;
         // Clears the alarm/event redraw counter and the end-of-download flag, so the lists are
         // not redrawn until something sets the counter again.
         struct_exploi.autorisation_rafraich_al_evn = 0;
         struct_exploi.fin_telecharg_al_evn = false;
         // Must come before the loop, because every refresh method indexes the widget arrays and
         // would hit null entries otherwise.
         affectation_objets_vers_tableaux();
         // The mode is re-read once per pass, so a stop request takes effect after the current
         // pass and its 500 ms pause at most.
         while (comm.mode_de_communication != 0) {
            // Shows green once the code is valid; on exploitation passes the blinking colour set a
            // few lines later overrides it within the same pass.
            if (comm.code_valide == 1 ) applet.etat_connex.setBackground(applet.vert);
            // Outside exploitation, the status line shows acquisition progress as 100 * frames
            // received / (first-frame list length + last-frame list length), multiplied before
            // dividing; for example 30 of 120 frames gives 25%.
            if (comm.en_exploit) {  // Exploitation     
                // Mode 2 means alarms are still being received, so their percentage is shown
                // instead of the plain exploitation message.
                if (comm.mode_de_communication == 2) applet.etat_comm.setText ("Réception des alarmes ... " + Integer.toString(comm.pourcentage_trames_al_evt) + "%");
                else applet.etat_comm.setText ("Exploitation en cours");
                // This one-off setup runs on the first exploitation pass and clears the applet
                // flag afterwards; placement_taille_objets moves widgets by fixed offsets, so
                // running this block twice would shift them again.
                if (applet.premier_passage) {  // A l'issue du téléchargement
                    // Statistics start on auxiliaries 1-12 in hour mode; the same method is
                    // presumably called again with other arguments when the user switches the
                    // radio buttons.
                    nomination_et_valeurs_stats (0, false);
                    // Computes type_ent_aut_tech, which the technical-input and drawing refreshes
                    // switch on later, so it has to run before the first refresh of those tabs.
                    nomination_et_type_aut_tech ();
                    vanne_3_voies(); 
                    // Depends on param_bc_ef from the installation structure and on the arrays
                    // filled by affectation_objets_vers_tableaux.
                    placement_taille_objets();
                    // Applies the rights of the user whose code was typed in the applet's password
                    // field, enabling or disabling tabs and buttons.
                    appliquer_filtrage();
                    // Parses the drawing byte stream into screens and objects that
                    // rafraich_onglet_dessins updates afterwards.
                    lire_donnees_ecrans();
                    onglet_webcam.RefreshCams();
                    
                    applet.premier_passage = false;
                }
                // XOR with 255 flips the red component between 0 and 255 on every pass, so the
                // indicator alternates between (0,204,51) and (255,204,51) every half second as a
                // heartbeat.
                composante_rouge^=255;
                applet.etat_connex.setBackground (new Color (composante_rouge, 204, 51));
                // These five header refreshes run on every exploitation pass, whichever tab branch
                // is chosen below.
                rafraich_date_heure();
                rafraich_nbr_alarmes();
                rafraich_cellule();
                rafraich_alimentation();
                rafraich_meteo();
                
                // Exactly one branch runs per pass: drawings if their flag is set, otherwise
                // cameras, otherwise the four standard tabs.
                if (autorisation_rafraich_dessins) {    
                    rafraich_onglet_dessins();
                }  else if (autorisation_rafraich_cameras) {
                    onglet_webcam.Actualiser();
                } else {
                    // Energy first, then monitoring, technical inputs and outputs;
                    // rafraich_onglet_auto_tech consumes struct_exploi.scenario, so the drawing
                    // refresh does not see that value once this branch has run.
                    rafraich_onglet_energie();
                    rafraich_onglet_surv_control();
                    rafraich_onglet_auto_tech();
                    rafraich_onglet_sortie_universelles();
                }
                // Redraws the alarm and/or event lists whenever the counter is non-zero,
                // independently of which tab branch ran above.
                if (struct_exploi.autorisation_rafraich_al_evn != 0) rafraich_onglet_al_evn();
                // Only one queued event is taken per pass, so a queue holding three entries needs
                // three passes, about 1.5 s, to empty.
                if (struct_exploi.nbre_evt_a_afficher != 0) ajouter_evt();
            }
            else applet.etat_comm.setText ("Acquisition en cours..." +
                    Integer.toString(100 * comm.nbr_trames_acquisition /(struct_inst.prem_trames_a_acquerir.length  + struct_inst.dern_trames_a_acquerir.length)) + "%"); 
            
            // Micro pause ...
            try { Thread.sleep (500); }
            catch (InterruptedException ie) {}
         }
         
        // Reached once the mode is zero: the button goes back to offering a connection, and the
        // indicator shows either an error or the rest state.
        applet.bout_connex.setText ("Connexion");
        // A non-zero warning/error count paints the indicator with the error colour and shows the
        // communication message; otherwise both return to neutral.
        if (comm.nbr_err_avert != 0) {
          applet.etat_connex.setBackground (applet.rouge_erreur);
          applet.etat_comm.setText (comm.message);
        } else {
          applet.etat_connex.setBackground (applet.couleur_repos);
          applet.etat_comm.setText ("");
        }
    }

    /**
     * The rights table param_filtrage has one row per user 0-9 plus row 10, which is used when no
     * user matches the typed code.
     */
    public void appliquer_filtrage () {
        // Converts the typed code into the three values stored per user: the first digit alone,
        // then digits 2-3 and 4-5 each packed as two decimal nibbles. For example "12345" gives
        // {1, 0x23 = 35, 0x45 = 69}.
        short [] code_formate = new short[3];
        // 10 is the "no match" index and also the row of default rights, so it must stay equal to
        // the number of user rows scanned below.
        int ind_util = 10;
        // The code must have at least five characters, since indices 0-4 are read directly; each
        // character is turned into a digit by subtracting 48, the code of '0'.
        char [] code_brut = applet.Code_Util.getPassword();
            code_formate[0] = (short)(code_brut[0] - 48);
            // Shifting by 4 places the first digit in the high nibble; "23" gives (2 << 4) + 3 =
            // 35, the same value as the stored byte 0x23.
            code_formate[1] = (short)(((code_brut[1] - 48) << 4) + code_brut[2] - 48);
            code_formate[2] = (short)(((code_brut[3] - 48) << 4) + code_brut[4] - 48);
            
        // Stored bytes are masked with 0xFF to compare as unsigned. The loop never breaks, so if
        // two users share a code, the higher index wins.
        for (int i = 0; i < 10; i++) {
            if ((code_formate[0] == (struct_inst.code_utils[i][0] & 0xFF) && code_formate[1] == (struct_inst.code_utils[i][1] & 0xFF) && code_formate[2] == (struct_inst.code_utils[i][2] & 0xFF))) ind_util = i;
        }
        // A code whose three parts are all zero is sent to the default row even if a user entry
        // holds those values.
        if (code_formate[0]==0 && code_formate[1]==0 && code_formate[2]==0) ind_util = 10;            
        // A known user's name is shown in green; an unknown user gets a red notice and the
        // default-rights row.
        if (ind_util != 10) {
           int fin;
           // Names are zero-terminated char arrays, so the scan stops at the first 0 and the text
           // length is its index.
           for (fin = 0; struct_inst.nom_utilis[ind_util][fin] != 0; fin++);
            applet.nom_util.setText (String.valueOf (struct_inst.nom_utilis[ind_util], 0, fin));
            applet.nom_util.setForeground (new Color (0, 128, 0));
        } else {
            applet.nom_util.setText ("Non identifié : utilisation des droits par défaut.");
            applet.nom_util.setForeground (applet.rouge_erreur);
        }
        // Tab enabling reads mostly byte 6 of the rights row: bit 0 tab 1, bit 1 tab 2, bit 2 tab
        // 3, bit 5 tab 4, bit 3 tab 5, bit 4 tab 6, bit 6 tab 8; tab 0 is never changed here.
        applet.panneau_onglets.setEnabledAt (1, (struct_inst.param_filtrage[ind_util][6] & 0x1) == 1);
        applet.panneau_onglets.setEnabledAt (2, (struct_inst.param_filtrage[ind_util][6] & 0x2) == 2);
        applet.panneau_onglets.setEnabledAt (3, (struct_inst.param_filtrage[ind_util][6] & 0x4) == 4);
        applet.panneau_onglets.setEnabledAt (4, (struct_inst.param_filtrage[ind_util][6] & 0x20) == 0x20);
        applet.panneau_onglets.setEnabledAt (5, (struct_inst.param_filtrage[ind_util][6] & 0x8) == 8);
        applet.panneau_onglets.setEnabledAt (6, (struct_inst.param_filtrage[ind_util][6] & 0x10) == 0x10);
        // Tab 7 is the only one driven by byte 3 of the rights row, via its bit 1.
        applet.panneau_onglets.setEnabledAt (7, (struct_inst.param_filtrage[ind_util][3] & 0x2) == 2);
        applet.panneau_onglets.setEnabledAt (8, (struct_inst.param_filtrage[ind_util][6] & 0x40) == 0x40);
       
        // Alarmes interactif
        applet.onglet_al_evn.bout_lect_al_evn.setEnabled ((struct_inst.param_filtrage[ind_util][6] & 0x10) == 0x10);
        // Bit 4 of byte 6 gates the alarm-reading button as well as tab 6, while bit 0 of byte 5
        // gates acknowledgement and the two clear modes together.
        applet.onglet_al_evn.bout_ack.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x01) == 0x01);
        applet.onglet_al_evn.bout_effac_evt.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x01) == 0x01);
        applet.onglet_al_evn.sans_effacement.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x01) == 0x01);
        applet.onglet_al_evn.avec_effacement.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x01) == 0x01);

        //Remise à zéro compteurs
        applet.onglet_auto_tech.btn_raz_cpt1.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);
        // Bit 1 of byte 5 gates all eight counter-reset buttons on the technical tab and every
        // statistics reset button below.
        applet.onglet_auto_tech.btn_raz_cpt2.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);
        applet.onglet_auto_tech.btn_raz_cpt3.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);        
        applet.onglet_auto_tech.btn_raz_cpt4.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);        
        applet.onglet_auto_tech.btn_raz_cpt5.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);        
        applet.onglet_auto_tech.btn_raz_cpt6.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);
        applet.onglet_auto_tech.btn_raz_cpt7.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);
        applet.onglet_auto_tech.btn_raz_cpt8.setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);

        // Covers the 4 water-heater buttons, the 2 x 8 heating/cooling zone buttons and the 12
        // auxiliary buttons of the statistics tab.
        for (int i=0; i<4; i++) applet.onglet_stats.btn_stats_ECS[i].setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);
        for (int i=0; i<8; i++) {
                applet.onglet_stats.btn_stats_ChCl_Z[0][i].setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);
                applet.onglet_stats.btn_stats_ChCl_Z[1][i].setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);
        }
        for (int i=0; i<12; i++) applet.onglet_stats.btn_stats_Aux[i].setEnabled ((struct_inst.param_filtrage[ind_util][5] & 0x02) == 0x02);

        // Enabled unconditionally at the end, whatever rights the row grants.
        applet.bouton_changer_utilisateur.setEnabled (true);
      }

    /**
     * debut_aux selects which 12 auxiliaries are listed (0, 12, 24 or 36, matching the four radio
     * buttons). mode_puissance switches the heater and zone counters from whole hours to energy
     * with one decimal, scaled per channel.
     */
    public void nomination_et_valeurs_stats (int debut_aux, boolean mode_puissance) {
        // Defaults for hour mode: integer display, unit "h" and multiplier 1.
        int decimales = 0;
        String unite = "h";
        float mult = 1.0f;
        
        // In energy mode, every counter below recomputes its own multiplier from conv_stat before
        // it is formatted.
        if (mode_puissance) {
            decimales = 1;
            unite = "kWh";
            mult *= 0.001f;
        }

// Modes .....
        onglet_stats.radio_stats_Aux_0.setSelected (debut_aux == 0);
        // Only one auxiliary radio button ends up selected when debut_aux is 0, 12, 24 or 36; any
        // other value leaves all four cleared.
        onglet_stats.radio_stats_Aux_12.setSelected (debut_aux == 12);
        onglet_stats.radio_stats_Aux_24.setSelected (debut_aux == 24);
        onglet_stats.radio_stats_Aux_36.setSelected (debut_aux == 36);
        onglet_stats.radio_stats_Mode_Temps.setSelected (mode_puissance == false);
        onglet_stats.radio_stats_Mode_Puissance.setSelected (mode_puissance == true);

// ECS        
        for (int i=0; i < 4; i++) {
            // Reads the heater name up to its zero terminator to build the label "n : name".
            int j; for (j=0; struct_inst.nom_cumulus[i][j]!=0; j++);
            onglet_stats.lbl_stats_ECS[i].setText (String.valueOf(i+1) + " : " + String.valueOf (struct_inst.nom_cumulus[i],0, j)); 
            // The per-channel factor is 0.01 x a 13-bit value made of the low 5 bits of
            // conv_stat[..][0] and all of conv_stat[..][1]; bytes 0x00, 0x64 give 100 x 0.01 =
            // 1.0.
            if (mode_puissance) mult = 0.01f*(((struct_inst.conv_stat[16+i][0] & 0x1F)*256 & 0xFF00) + (struct_inst.conv_stat[16+i][1] & 0xFF));
            // Each counter is a big-endian 16-bit value from two bytes; bytes 0x01, 0x2C give 300,
            // shown as "300h" in hour mode or "300,0kWh" with a factor of 1.0.
            onglet_stats.txt_stats_ECS[0][i].setText (format_value (((struct_inst.stat_jour[32+i*2]*256 & 0xFF00) + (struct_inst.stat_jour[32+i*2+1] & 0xFF))*mult, decimales) + unite);
            onglet_stats.txt_stats_ECS[1][i].setText (format_value (((struct_inst.stat_nuit[32+i*2]*256 & 0xFF00) + (struct_inst.stat_nuit[32+i*2+1] & 0xFF))*mult, decimales) + unite);
        }
        
// CHCl
        for (int i=0; i < 8; i++) {            
            // Zones use nom_temp rows 0-7 and are labelled Z1-Z8.
            int j; for (j=0; struct_inst.nom_temp[i][j]!=0; j++);
            onglet_stats.lbl_stats_ChCl_Z[i].setText ("Z" + (i+1) + " : " + String.valueOf (struct_inst.nom_temp[i], 0, j));
            // Zone i uses conv_stat row i for the first set of counters (stat bytes 0-15) and row
            // 8+i for the second set (stat bytes 16-31).
            if (mode_puissance) mult = 0.01f*(((struct_inst.conv_stat[i][0] & 0x1F)*256 & 0xFF00) + (struct_inst.conv_stat[i][1] & 0xFF));
            // Index [0][0] holds the first counter set for the stat_jour table, [0][1] the same
            // set for stat_nuit; the [1][..] pair below does the same for the second set.
            onglet_stats.txt_stats_ChCl[0][0][i].setText (format_value (((struct_inst.stat_jour[i*2]*256 & 0xFF00) + (struct_inst.stat_jour[i*2+1] & 0xFF))*mult, decimales) + unite);
            onglet_stats.txt_stats_ChCl[0][1][i].setText (format_value (((struct_inst.stat_nuit[i*2]*256 & 0xFF00) + (struct_inst.stat_nuit[i*2+1] & 0xFF))*mult, decimales) + unite);
            if (mode_puissance) mult = 0.01f*(((struct_inst.conv_stat[8+i][0] & 0x1F)*256 & 0xFF00) + (struct_inst.conv_stat[8+i][1] & 0xFF));
            // With i up to 7, the second set reads bytes 16-31 of both tables, just before the
            // heater counters at 32-39.
            onglet_stats.txt_stats_ChCl[1][0][i].setText (format_value (((struct_inst.stat_jour[16+i*2]*256 & 0xFF00) + (struct_inst.stat_jour[16+i*2+1] & 0xFF))*mult, decimales) + unite);
            onglet_stats.txt_stats_ChCl[1][1][i].setText (format_value (((struct_inst.stat_nuit[16+i*2]*256 & 0xFF00) + (struct_inst.stat_nuit[16+i*2+1] & 0xFF))*mult, decimales) + unite);        
        }
       
 // Auxiliaires
        decimales = 0;
        // Auxiliaries are always shown in whole hours with factor 1, whatever mode was chosen, so
        // the energy settings are reset here.
        unite = "h";
        mult = 1.0f;
        // The nom_aux index i runs from debut_aux to debut_aux+11 while widgets use i - debut_aux;
        // with debut_aux 12, auxiliary 13 is shown in widget 0 from stat bytes 40+24 and 40+25.
        for (int i = debut_aux; i < debut_aux + 12; i++) {
            int j; for (j=0; struct_inst.nom_aux[i][j]!=0; j++);
            onglet_stats.lbl_stats_Aux[i - debut_aux].setText (String.valueOf(i+1) + " : " + String.valueOf (struct_inst.nom_aux[i],0, j));
            // Auxiliary counters start at byte 40, two bytes each, so auxiliary 48 reads bytes 134
            // and 135.
            onglet_stats.txt_stats_Aux[0][i - debut_aux].setText (format_value (((struct_inst.stat_jour[40+i*2]*256 & 0xFF00) + (struct_inst.stat_jour[40+i*2+1] & 0xFF))*mult, decimales) + unite);
            onglet_stats.txt_stats_Aux[1][i - debut_aux].setText (format_value (((struct_inst.stat_nuit[40+i*2]*256 & 0xFF00) + (struct_inst.stat_nuit[40+i*2+1] & 0xFF))*mult, decimales) + unite);
        }
       
    }

    // mise a jour des noms affiches (version, societe, cumulus, zones, groupes,
    // detecteurs, automatismes/techniques, scenarios, sorties) et du type
    // d'entree de chaque automatisme/technique
    private void nomination_et_type_aut_tech() {
        // Each name below uses the same pattern: count characters up to the first 0, then build a
        // String of that length; every name array therefore has to contain a zero terminator.
        String chaineISO = "";
        int i;
        int j;

        for (i = 0; struct_inst.param_UD[i] != 0; i++) {
        }

        // The unit's version string from param_UD is combined with applet.version in a two-line
        // HTML label.
        chaineISO = String.valueOf(struct_inst.param_UD, 0, i);
        applet.label_version_ST7.setText("<html>Varuna 3 : " + chaineISO + "<br>DomoControl.net : " + applet.version + "</html>");

        // The company name is taken from nom_societe up to its terminator.
        for (i = 0; struct_inst.nom_societe[i] != 0; i++) {
        }

        chaineISO = String.valueOf(struct_inst.nom_societe, 0, i);
        applet.label_societe.setText(chaineISO);

        // Water heaters 1-4 use nom_cumulus rows 0-3, heating zones 1-8 use nom_temp rows 0-7, and
        // groups 1-8 use nom_groupe rows 0-7, each with a fixed prefix.
        for (i = 0; struct_inst.nom_cumulus[0][i] != 0; i++) {
        }

        applet.cumul1_label.setText("Cumulus 1 : " + String.valueOf(struct_inst.nom_cumulus[0], 0, i));

        for (i = 0; struct_inst.nom_cumulus[1][i] != 0; i++) {
        }

        applet.cumul2_label.setText("Cumulus 2 : " + String.valueOf(struct_inst.nom_cumulus[1], 0, i));

        for (i = 0; struct_inst.nom_cumulus[2][i] != 0; i++) {
        }

        applet.cumul3_label.setText("Cumulus 3 : " + String.valueOf(struct_inst.nom_cumulus[2], 0, i));

        for (i = 0; struct_inst.nom_cumulus[3][i] != 0; i++) {
        }

        applet.cumul4_label.setText("Cumulus 4 : " + String.valueOf(struct_inst.nom_cumulus[3], 0, i));

        // Zone 8's label is set here, but vanne_3_voies may replace its text straight afterwards.
        for (i = 0; struct_inst.nom_temp[0][i] != 0; i++) {
        }

        applet.derog_zone1_label.setText("Zone 1 : " + String.valueOf(struct_inst.nom_temp[0], 0, i));

        for (i = 0; struct_inst.nom_temp[1][i] != 0; i++) {
        }

        applet.derog_zone2_label.setText("Zone 2 : " + String.valueOf(struct_inst.nom_temp[1], 0, i));

        for (i = 0; struct_inst.nom_temp[2][i] != 0; i++) {
        }

        applet.derog_zone3_label.setText("Zone 3 : " + String.valueOf(struct_inst.nom_temp[2], 0, i));

        for (i = 0; struct_inst.nom_temp[3][i] != 0; i++) {
        }

        applet.derog_zone4_label.setText("Zone 4 : " + String.valueOf(struct_inst.nom_temp[3], 0, i));

        for (i = 0; struct_inst.nom_temp[4][i] != 0; i++) {
        }

        applet.derog_zone5_label.setText("Zone 5 : " + String.valueOf(struct_inst.nom_temp[4], 0, i));

        for (i = 0; struct_inst.nom_temp[5][i] != 0; i++) {
        }

        applet.derog_zone6_label.setText("Zone 6 : " + String.valueOf(struct_inst.nom_temp[5], 0, i));

        for (i = 0; struct_inst.nom_temp[6][i] != 0; i++) {
        }

        applet.derog_zone7_label.setText("Zone 7 : " + String.valueOf(struct_inst.nom_temp[6], 0, i));

        for (i = 0; struct_inst.nom_temp[7][i] != 0; i++) {
        }

        applet.derog_zone8_label.setText("Zone 8 : " + String.valueOf(struct_inst.nom_temp[7], 0, i));

        // Group names appear as label text with the prefix "Gr n", matching the group indicator
        // rows of the monitoring tab.
        for (i = 0; struct_inst.nom_groupe[0][i] != 0; i++) {
        }

        applet.grp1_label.setText("Gr 1 : " + String.valueOf(struct_inst.nom_groupe[0], 0, i));

        for (i = 0; struct_inst.nom_groupe[1][i] != 0; i++) {
        }

        applet.grp2_label.setText("Gr 2 : " + String.valueOf(struct_inst.nom_groupe[1], 0, i));

        for (i = 0; struct_inst.nom_groupe[2][i] != 0; i++) {
        }

        applet.grp3_label.setText("Gr 3 : " + String.valueOf(struct_inst.nom_groupe[2], 0, i));

        for (i = 0; struct_inst.nom_groupe[3][i] != 0; i++) {
        }

        applet.grp4_label.setText("Gr 4 : " + String.valueOf(struct_inst.nom_groupe[3], 0, i));

        for (i = 0; struct_inst.nom_groupe[4][i] != 0; i++) {
        }

        applet.grp5_label.setText("Gr 5 : " + String.valueOf(struct_inst.nom_groupe[4], 0, i));

        for (i = 0; struct_inst.nom_groupe[5][i] != 0; i++) {
        }

        applet.grp6_label.setText("Gr 6 : " + String.valueOf(struct_inst.nom_groupe[5], 0, i));

        for (i = 0; struct_inst.nom_groupe[6][i] != 0; i++) {
        }

        applet.grp7_label.setText("Gr 7 : " + String.valueOf(struct_inst.nom_groupe[6], 0, i));

        for (i = 0; struct_inst.nom_groupe[7][i] != 0; i++) {
        }

        applet.grp8_label.setText("Gr 8 : " + String.valueOf(struct_inst.nom_groupe[7], 0, i));

        // Detector names only go into tooltips, in the form "n°k : [name]", because the detector
        // labels themselves show no text from here.
        for (i = 0; struct_inst.nom_bc[0][i] != 0; i++) {
        }

        applet.boucle1_label.setToolTipText("Detecteur n°1 : [" + String.valueOf(struct_inst.nom_bc[0], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[1][i] != 0; i++) {
        }
        applet.boucle2_label.setToolTipText("Detecteur n°2 : [" + String.valueOf(struct_inst.nom_bc[1], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[2][i] != 0; i++) {
        }
        applet.boucle3_label.setToolTipText("Detecteur n°3 : [" + String.valueOf(struct_inst.nom_bc[2], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[3][i] != 0; i++) {
        }
        applet.boucle4_label.setToolTipText("Detecteur n°4 : [" + String.valueOf(struct_inst.nom_bc[3], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[4][i] != 0; i++) {
        }
        applet.boucle5_label.setToolTipText("Detecteur n°5 : [" + String.valueOf(struct_inst.nom_bc[4], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[5][i] != 0; i++) {
        }
        applet.boucle6_label.setToolTipText("Detecteur n°6 : [" + String.valueOf(struct_inst.nom_bc[5], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[6][i] != 0; i++) {
        }
        applet.boucle7_label.setToolTipText("Detecteur n°7 : [" + String.valueOf(struct_inst.nom_bc[6], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[7][i] != 0; i++) {
        }
        applet.boucle8_label.setToolTipText("Detecteur n°8 : [" + String.valueOf(struct_inst.nom_bc[7], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[8][i] != 0; i++) {
        }
        applet.boucle9_label.setToolTipText("Detecteur n°9 : [" + String.valueOf(struct_inst.nom_bc[8], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[9][i] != 0; i++) {
        }
        applet.boucle10_label.setToolTipText("Detecteur n°10 : [" + String.valueOf(struct_inst.nom_bc[9], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[10][i] != 0; i++) {
        }
        applet.boucle11_label.setToolTipText("Detecteur n°11 : [" + String.valueOf(struct_inst.nom_bc[10], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[11][i] != 0; i++) {
        }
        applet.boucle12_label.setToolTipText("Detecteur n°12 : [" + String.valueOf(struct_inst.nom_bc[11], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[12][i] != 0; i++) {
        }
        applet.boucle13_label.setToolTipText("Detecteur n°13 : [" + String.valueOf(struct_inst.nom_bc[12], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[13][i] != 0; i++) {
        }
        applet.boucle14_label.setToolTipText("Detecteur n°14 : [" + String.valueOf(struct_inst.nom_bc[13], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[14][i] != 0; i++) {
        }
        applet.boucle15_label.setToolTipText("Detecteur n°15 : [" + String.valueOf(struct_inst.nom_bc[14], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[15][i] != 0; i++) {
        }
        applet.boucle16_label.setToolTipText("Detecteur n°16 : [" + String.valueOf(struct_inst.nom_bc[15], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[16][i] != 0; i++) {
        }
        applet.boucle17_label.setToolTipText("Detecteur n°17 : [" + String.valueOf(struct_inst.nom_bc[16], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[17][i] != 0; i++) {
        }
        applet.boucle18_label.setToolTipText("Detecteur n°18 : [" + String.valueOf(struct_inst.nom_bc[17], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[18][i] != 0; i++) {
        }
        applet.boucle19_label.setToolTipText("Detecteur n°19 : [" + String.valueOf(struct_inst.nom_bc[18], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[19][i] != 0; i++) {
        }
        applet.boucle20_label.setToolTipText("Detecteur n°20 : [" + String.valueOf(struct_inst.nom_bc[19], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[20][i] != 0; i++) {
        }
        applet.boucle21_label.setToolTipText("Detecteur n°21 : [" + String.valueOf(struct_inst.nom_bc[20], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[21][i] != 0; i++) {
        }
        applet.boucle22_label.setToolTipText("Detecteur n°22 : [" + String.valueOf(struct_inst.nom_bc[21], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[22][i] != 0; i++) {
        }
        applet.boucle23_label.setToolTipText("Detecteur n°23 : [" + String.valueOf(struct_inst.nom_bc[22], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[23][i] != 0; i++) {
        }
        applet.boucle24_label.setToolTipText("Detecteur n°24 : [" + String.valueOf(struct_inst.nom_bc[23], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[24][i] != 0; i++) {
        }
        applet.boucle25_label.setToolTipText("Detecteur n°25 : [" + String.valueOf(struct_inst.nom_bc[24], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[25][i] != 0; i++) {
        }
        applet.boucle26_label.setToolTipText("Detecteur n°26 : [" + String.valueOf(struct_inst.nom_bc[25], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[26][i] != 0; i++) {
        }
        applet.boucle27_label.setToolTipText("Detecteur n°27 : [" + String.valueOf(struct_inst.nom_bc[26], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[27][i] != 0; i++) {
        }
        applet.boucle28_label.setToolTipText("Detecteur n°28 : [" + String.valueOf(struct_inst.nom_bc[27], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[28][i] != 0; i++) {
        }
        applet.boucle29_label.setToolTipText("Detecteur n°29 : [" + String.valueOf(struct_inst.nom_bc[28], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[29][i] != 0; i++) {
        }
        applet.boucle30_label.setToolTipText("Detecteur n°30 : [" + String.valueOf(struct_inst.nom_bc[29], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[30][i] != 0; i++) {
        }
        applet.boucle31_label.setToolTipText("Detecteur n°31 : [" + String.valueOf(struct_inst.nom_bc[30], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[31][i] != 0; i++) {
        }
        applet.boucle32_label.setToolTipText("Detecteur n°32 : [" + String.valueOf(struct_inst.nom_bc[31], 0, i) + "]");

        // noms des automatismes / techniques
        for (i = 0; i < 32; i++) {
            // Finds the terminator of each technical input name so the label reads "Automatisme /
            // technique n : name".
            for (j = 0; struct_inst.nom_tech[i][j] != 0; j++) {
            }
            // The number shown is i+1, so label index 0 reads "Automatisme / technique 1".
            auto_tech_labelX[i].setText("Automatisme / technique " + (i + 1) + " : " + String.valueOf(struct_inst.nom_tech[i], 0, j));

            // bouton RAZ des 8 premiers automatismes, visible selon param_aut[i][4]
            if (i < 8) {
                // A reset button is shown only when both low bits of param_aut[i][4] are set: 0x03
                // or 0x07 shows it, while 0x01 or 0x02 hides it.
                if ((struct_inst.param_aut[i][4] & 3) == 3) {
                    auto_tech_razX[i].setVisible(true);
                } else {
                    auto_tech_razX[i].setVisible(false);
                }
            }
        }

        // mise a jour de l'onglet auto/tech
        onglet_auto_tech.AfficherValeursCP();

        // remplissage de la liste des scenarios, nommee "1" pendant la mise a jour
        onglet_auto_tech.lance_scenar.setName("1");
        // The list's name reads "1" while its items change and "0" afterwards; the same marking
        // surrounds setSelectedIndex in rafraich_onglet_auto_tech.
        onglet_auto_tech.lance_scenar.removeAllItems();
        // ajout de la premiere entree
        onglet_auto_tech.lance_scenar.addItem("");
        // The blank first entry shifts scenario n to index n, which lets rafraich_onglet_auto_tech
        // select a scenario by its 1-based number directly.
        for (i = 0; i < 48; i++) {
            for (j = 0; struct_inst.nom_scenario[i][j] != 0; j++) {
            }
            onglet_auto_tech.lance_scenar.addItem("Scénario " + (i + 1) + " : " + String.valueOf(struct_inst.nom_scenario[i], 0, j));
        }
        onglet_auto_tech.lance_scenar.setName("0");

        // noms des sorties universelles
        for (i = 0; i < 48; i++) {
            // Output labels read "Sortie N° n : name" from nom_aux rows 0-47.
            for (j = 0; struct_inst.nom_aux[i][j] != 0; j++) {
            }

            // Label texts are set once here; afterwards rafraich_onglet_sortie_universelles only
            // changes their colours.
            sort_univ_label_X[i].setText("Sortie N° " + (i + 1) + " : " + String.valueOf(struct_inst.nom_aux[i], 0, j));
        }

        // calcul du type d'entree de chaque automatisme/technique
        // dans struct_exploi.type_ent_aut_tech
        for (i = 0; i < 32; i++) {
            // entrees physiques 0 a 7
            for (j = 0; j < 8; j++) {
                // Physical inputs 0-7 refer to technical input i through the function code 33+i,
                // so input 0 uses 33. Bit 7 of param_aut[i][2] then chooses type 1, otherwise type
                // 3.
                if ((struct_inst.fonct_ent_phys[j] & 0xff) == (32 + 1 + i)) {
                    if ((struct_inst.param_aut[i][2] & 128) != 0) {
                        struct_exploi.type_ent_aut_tech[i] = 1;
                    } else {
                        struct_exploi.type_ent_aut_tech[i] = 3;
                    }
                }
            }

            // entrees physiques 8 a 17
            for (j = 8; j < 18; j++) {
                // Physical inputs 8-17 bound to code 33+i always give type 2, whatever param_aut
                // holds.
                if ((struct_inst.fonct_ent_phys[j] & 0xff) == (32 + 1 + i)) {
                    struct_exploi.type_ent_aut_tech[i] = 2;
                }
            }

            // entrees oregon 0 a 7
            for (j = 0; j < 8; j++) {
                // The second input table uses codes i+1 rather than 33+i; slots 0-7 give type 3,
                // 8-12 type 4, slot 13 type 5 and slots 14-15 type 6.
                if ((struct_inst.fonct_ent_oregon[j] & 0xff) == (i + 1)) {
                    struct_exploi.type_ent_aut_tech[i] = 3;
                }
            }

            // entrees oregon 8 a 12
            for (j = 8; j < 13; j++) {
                if ((struct_inst.fonct_ent_oregon[j] & 0xff) == (i + 1)) {
                    struct_exploi.type_ent_aut_tech[i] = 4;
                }
            }

            // entree oregon 13
            if ((struct_inst.fonct_ent_oregon[13] & 0xff) == (i + 1)) {
                // Later assignments in this loop overwrite earlier ones: a match in a later table
                // replaces the type found in an earlier table. An input found in no table keeps
                // its previous value, since nothing resets it here.
                struct_exploi.type_ent_aut_tech[i] = 5;
            }

            // entrees oregon 14 et 15
            for (j = 14; j < 16; j++) {
                // Slots 14 and 15 give type 6, which the technical tab displays as a speed in
                // Km/h.
                if ((struct_inst.fonct_ent_oregon[j] & 0xff) == (i + 1)) {
                    struct_exploi.type_ent_aut_tech[i] = 6;
                }
            }

            // table des 96 adresses de groupe : une fonction 90 + i designe
            // l'automatisme i, le type depend de la donnee associee
            for (j = 0; j < 96; j++) {

                // The 96-entry group-address table binds input i through function code 90+i; its
                // data kind then gives the type. For example, a physical match giving type 1
                // becomes 3 if entry j has function 92 for i=2 and data kind 6.
                if ((struct_inst.fnct_addr_group_dest[j] & 0xff) == (90 + i)) {
                    // Kind 1 gives 2; kinds 2, 4 and 5 give 7; kinds 3 and 7 give 4; kind 6 gives
                    // 3; kind 8 gives 6; any other kind leaves the type unchanged.
                    if (struct_inst.tdata_addr_group_dest[j] == 1) {
                        struct_exploi.type_ent_aut_tech[i] = 2;
                    } else if ((struct_inst.tdata_addr_group_dest[j] == 2)
                            | (struct_inst.tdata_addr_group_dest[j] == 4)
                            | (struct_inst.tdata_addr_group_dest[j] == 5)) {
                        // The | between the comparisons is the non-short-circuit OR; with boolean
                        // operands it gives the same result as || here.
                        struct_exploi.type_ent_aut_tech[i] = 7;
                    } else if ((struct_inst.tdata_addr_group_dest[j] == 3) | (struct_inst.tdata_addr_group_dest[j] == 7)) {
                        struct_exploi.type_ent_aut_tech[i] = 4;
                    } else if (struct_inst.tdata_addr_group_dest[j] == 6) {
                        struct_exploi.type_ent_aut_tech[i] = 3;
                    } else if (struct_inst.tdata_addr_group_dest[j] == 8) {
                        struct_exploi.type_ent_aut_tech[i] = 6;
                    }
                }
            }

        }// for
    }// nomination auto/tech

    // formatage de la date d'un evenement sous la forme jj/mm à hhhmn
    private String date_evt(byte[] input) {
        // Takes the four-byte date field shared by alarms and events; only the low bits of each
        // byte are the date, and the high bits carry details that info_al_comp and info_evt
        // decode.
        int valeur;
        String jr;
        String ms;
        String hr;
        String mn = "";

        // The day is the low 5 bits of byte 0; for example 0x25 gives 5, shown as "05", while its
        // top three bits feed the detail number in info_al_comp.
        valeur = input[0] & 0x1F;
        if (valeur < 10) {
            jr = "0" + valeur;
        } else {
            jr = valeur + "";
        }
        // The month uses only the low 4 bits of byte 1, which leaves the upper nibble free for the
        // detail numbers read elsewhere.
        valeur = input[1] & 0x0F;
        if (valeur < 10) {
            ms = "0" + valeur;
        } else {
            ms = valeur + "";
        }
        valeur = input[2] & 0x1F;
        if (valeur < 10) {
            hr = "0" + valeur;
        } else {
            hr = valeur + "";
        }
        // The minute is the low 6 bits of byte 3; bits 7 and 6 hold the type flags tested by
        // info_al, info_al_comp and info_evt.
        valeur = (input[3] & 0x3F);
        if (valeur < 10) {
            mn = "0" + valeur;
        } else {
            mn = valeur + "";
        }
        // Each field is zero-padded to two digits, so hour 14 and minute 7 give "14h07".
        return (jr + "/" + ms + " à " + hr + "h" + mn);
    }

	/**
	 * Alarms occupy 67 slots of 8 bytes at the start of alarm_evenem: bytes 0-3 of a slot record
	 * the first occurrence and bytes 4-7 the last.
	 */
	private void rafraich_al() {
		int nbr_al = 0;
		String ligne = "";
		byte temp[] = new byte[4];
		
		// Slot index i is also the alarm kind passed to info_al and info_al_comp; slot 40, for
		// example, starts at byte 320.
		for(int i=0; i<67; i++){
		    // A slot counts as present only when the day bits of its first byte are non-zero, so
		    // an empty slot is all zeros there.
		    if((struct_exploi.alarm_evenem[i*8] & 31) != 0){
		    	nbr_al++;
		    	for(int j=0; j<4; j++){
		      		temp[j] = struct_exploi.alarm_evenem[i*8+j];
		    	}
		    	// Each alarm becomes one line: date, alarm kind and detail, optionally followed by
		    	// the last occurrence.
		    	ligne = ligne + "Le " + date_evt(temp) + " : Alarme " + info_al(i, temp) + info_al_comp(i, temp);
		    	// The last-occurrence half is added only when its own day bits are non-zero, and
		    	// it is described with info_al_comp only, without repeating the alarm kind.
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
		// The counter is used only to choose the placeholder text; the whole text is rebuilt on
		// every call.
		if(nbr_al == 0){
		    ligne = "Aucune alarme";
		}

		// setText replaces the entire list, so any lines that ajouter_evt prepended elsewhere are
		// not affected here, because that method writes to the event list.
		onglet_al_evn.liste_al.setText(ligne);
	}
	
	/**
	 * Events are 4-byte records in alarm_evenem from record 160 to 415, that is bytes 640 to 1663,
	 * for 256 possible events.
	 */
	private void rafraich_evt(){
		int nbr_evt = 0;
		String ligne = "";
		byte temp[] = new byte[4];
		
		for(int i = 160; i<416; i++){
		    // As for alarms, a record is shown only when its day bits are non-zero.
		    if((struct_exploi.alarm_evenem[i*4] & 31) != 0){
		    	nbr_evt++;
		    	for(int j=0; j<4; j++){
		    		temp[j] = struct_exploi.alarm_evenem[i*4+j];
		    	}
		    	// Records are listed in array order, one per line, as "Le date : description".
		    	ligne = ligne + "Le " + date_evt(temp) + " : " + info_evt(temp) + "\n";
		    }
		}
		// With no populated record, the list shows a single placeholder line.
		if(nbr_evt == 0){
			ligne = "Aucun \u00e9v\u00e8nement";
		}
		
		onglet_al_evn.liste_evt.setText(ligne);
	}
	
	/**
	 * Maps an alarm slot index to its description: 0-31 technical inputs, 32-39 groups 1-8, 40-41
	 * fixed kinds, 42-50 low-temperature sensors, 51-59 high-temperature sensors, 60-66 fixed
	 * kinds, and anything else unknown.
	 */
	private String info_al(int i, byte alarm_byte[]) {
		String nom = "";
		String info = "";
		int type = 0;
		int fin = 0;
		
		// Slot i below 32 names technical input i+1 from nom_tech[i].
		if(i < 32) {
			fin = 0;
			while(struct_inst.nom_tech[i][fin] != 0) fin++;
			nom = new String(struct_inst.nom_tech[i], 0, fin);
			info = info + "seuil entr\u00e9e technique " + (i+1) + " [" + nom + "]";
		}
		else if((i >= 32) && (i < 40)) {
			// For group alarms, bit 7 of the fourth byte tells whether the group was triggered by
			// intrusion (0) or by a scenario (1).
			type = (alarm_byte[3] & 128) >> 7;
			
			fin = 0;
			while(struct_inst.nom_groupe[i-32][fin] != 0) fin++;
			nom = new String(struct_inst.nom_groupe[i-32], 0, fin);
			
			// The group number shown is i-31, so slot 32 reads "groupe 1" with the name from
			// nom_groupe[0].
			if(type == 0) {
				info = info + "effraction";
			}
			else {
				info = info + "par sc\u00e9nario";
			}
			
			info = info + " du groupe " + (i-31) + " [" + nom + "]";
		}
		else if(i == 40) {
			// Slots 40 and 41 have fixed texts; info_al_comp adds where the alarm came from.
			info = info + "auto-protection";
		}
		else if(i == 41) {
			info = info + "d\u00e9tresse";
		}
		else if((i >= 42) && (i < 51)) {
			// Slot 42 is the outside sensor; slots 43-50 are zone sensors 1-8 named from
			// nom_temp[i-43]. For example slot 45 gives "n°3" with nom_temp[2].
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
			// Same layout as the low thresholds, shifted by nine: slot 51 is the outside sensor
			// and slots 52-59 are sensors 1-8.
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
			// Slots 60-66 carry fixed texts; only 62, 63, 65 and 66 get extra detail in
			// info_al_comp.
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
			// Any index outside 0-66 gets the "inconnue" text instead of failing.
			info = info + "inconnue";
		}
		
		return info;
	}
	
	/**
	 * Returns the suffix that says where an alarm came from, based on the slot index and bit
	 * fields of the same four bytes that date_evt formats.
	 */
	private String info_al_comp(int i, byte alarm_byte[]) {
		String nom = "";
		String info = "";
		int info_comp = 0;
		int type = 0;
		int fin = 0;
		
		// The 7-bit detail number combines bits 7-5 of byte 0 (moved to bits 6-4) with bits 7-4 of
		// byte 1 (moved to bits 3-0). For example bytes 0x25, 0x2C give 0x10 | 0x2 = 18, shown as
		// number 19.
		info_comp = (alarm_byte[0] & 224) >> 1;
		info_comp |= (alarm_byte[1] & 240) >> 4;
		// The mask keeps the value as a non-negative int, 0-127, before it is used as a name
		// index.
		info_comp &= 255;
		
		// For group alarms, the same bit that info_al reads chooses between a detector name from
		// nom_bc and a scenario name from nom_scenario.
		if((i >= 32) && (i < 40)) {
			type = (alarm_byte[3] & 128) >> 7;

			// fin starts at 0 and each branch scans at most one name, so no reset is needed
			// between branches.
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
			// For alarm 40, bits 7-6 of byte 3 give the source: 0 a wired contact, 1 a
			// short-circuit loop, 2 a radio detector, 3 a remote unit.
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
				// The remote unit number is bits 7-5 of byte 2 plus one, so 0xA0 gives unit 6.
				int numero_unite_deportee = ((alarm_byte[2] & 224) >> 5) + 1;
				info = info + " TOR de l\'Unit\u00e9 D\u00e9port\u00e9e n\u00b0" + (numero_unite_deportee);
			}
		}
		else if(i == 41) {
			// Detail 0 means the remote control; any other value k is pendant number k+1.
			if(info_comp == 0){
				info = info + " de la t\u00e9l\u00e9commande Hestia";
			}
			else {
				info = info + " du pendentif D\u00e9tresse n\u00b0" + (info_comp + 1);
			}
		}
		else if(i == 62) {
			// For alarm 62, bits 7-5 of byte 2 select the device kind; kinds 3, 5, 6 and 7 add no
			// text.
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
			// For alarm 63, bits 7-6 of byte 2 select a theft detector, a technical detector, a
			// remote unit or a sensor.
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
				// Unlike alarm 40, this remote unit number comes from the upper nibble of byte 1
				// plus one.
				int numero_unite_deportee = ((alarm_byte[1] & 240) >> 4) + 1;

				info = info + " de l\'Unit\u00e9 D\u00e9port\u00e9e n\u00b0" + (numero_unite_deportee);
			}
			else if(type == 3) {
				info = info + " de la sonde Oregon";
				// Detail values 0-2 give sensors numbered 1-3, values 3-7 give sensors numbered
				// 1-5 under a second prefix, 8 is the UV sensor and 9 the anemometer; higher
				// values add nothing after "de la sonde".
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
			// For alarm 65, the detail number indexes the user name table, and the user is shown
			// as detail+1.
			nom = new String(struct_inst.nom_utilis[info_comp], 0, fin);
			info = info + " de l'utilisateur n\u00b0" + (info_comp + 1) + " [" + nom + "]";
		}
		else if(i == 66){
			// Alarm 66 reuses byte 1 differently: bits 5-4 give the number called (1-4) and bits
			// 7-6 the cycle (1-4). For example 0x90 gives number 2, cycle 3.
			info_comp = (alarm_byte[1] & 0x30) >> 4;
			info_comp &= 255;
			info = info + " du num\u00e9ro " + (info_comp + 1);
			// Only byte 1 is read for this kind; the 7-bit detail computed at the top is replaced.
			info_comp = (alarm_byte[1] & 0xC0) >> 6;
			info_comp &= 255;
			info = info + " du cycle " + (info_comp + 1);
		}
		
		return info;
	}
	
	/**
	 * Decodes an event record into its description; the event kind is bits 7-5 of byte 0, the same
	 * bits that date_evt leaves out of the day.
	 */
	private String info_evt(byte evt[]) {
		String info = "";
		String nom = "";
		int type = 0;
		int info_comp = 0;
		int fin = 0;
		
		// The mask keeps only three bits before the shift, so the kind is always in the range 0-7.
		type = (evt[0] & 0xE0) >> 5;
		type &= 255;
		
		switch(type){
			
			// Kind 0 is access by keypad code or badge, chosen by bit 7 of byte 3.
			case 0 :
				info_comp = (evt[3] & 0x80) >> 7;
			
				if(info_comp == 0){
					info = info + "Frappe du code d'acc\u00E8s";
				}
				else{
					info = info + "Pr\u00E9sentation du badge";
				}
			
				// The user number takes bits 7-4 of byte 1 into bits 6-3 and bits 7-5 of byte 2
				// into bits 2-0. For example bytes 0x1C, 0x4E give 8 + 2 = 10, shown as user 11.
				info_comp = (evt[1] & 0xF0) >> 1;
				info_comp |= (evt[2] & 0xE0) >> 5;
				info_comp &= 255;
			
				while(struct_inst.nom_utilis[info_comp][fin] != 0) fin++;
				nom = new String(struct_inst.nom_utilis[info_comp], 0, fin);
			
				info = info + " de l'utilisateur " + (info_comp + 1) + " [" + nom + "]";
				break;
			
			// Kind 1 is arming or disarming, chosen by bit 6 of byte 3, applied to a set of
			// groups.
			case 1 :
				info_comp = (evt[3] & 0x40) >> 6;
			
				if(info_comp == 0){
					info = info + "Mise hors surveillance du/des groupe(s)";
				}
				else{
					info = info + "Mise en surveillance du/des groupe(s)";
				}
			
				// The 8-bit group mask takes bits 7-4 of byte 1 as bits 7-4, bits 7-5 of byte 2 as
				// bits 3-1 and bit 7 of byte 3 as bit 0. For example 0x50, 0x20, 0x80 give 0x53,
				// meaning groups 1, 2, 5 and 7.
				info_comp = (evt[1] & 0xF0);
				info_comp |= (evt[2] & 0xE0) >> 4;
				info_comp |= (evt[3] & 0x80) >> 7;
				info_comp &= 255;
			
				int mask = 1;
				// Bit j of the mask stands for group j+1; each selected group is listed with its
				// name from nom_groupe.
				for(int j = 0; j<8; j++){
					if((info_comp & mask) != 0){
						fin = 0;
						while(struct_inst.nom_groupe[j][fin] != 0) fin++;
						nom = new String(struct_inst.nom_groupe[j], 0, fin);
						info = info + " " + (j+1) + " [" + nom + "]";
						// A comma follows every listed group except group 8.
						if(j < 7) info = info + ",";
					}
					mask = mask << 1;
				}
				break;
			
			case 2 :
				// Kind 2 uses the same group mask layout as kind 1, but for strike openings.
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
				// Kind 3 reports a tariff change; bit 7 of byte 2 distinguishes appearance (1)
				// from disappearance (0).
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
				// Kind 4 has no detail bits and always yields the same fixed text.
				info = info + "D\u00E9lestage de l'installation";
				break;
			
			case 5 :
				// For connections, bits 7-5 of byte 2 give the channel: 0 local, 1 IP, 2 telephone
				// modem, 3 voice, 4 GSM; values 5-7 add no channel word.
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
				// Alarm forwarding uses the same layout as alarm 66 in info_al_comp: number from
				// bits 5-4 and cycle from bits 7-6 of byte 1.
				info_comp = (evt[1] & 0x30) >> 4;
				info = info + "Renvoi d'alarme au num\u00E9ro " + (info_comp + 1);
			
				info_comp = (evt[1] & 0xC0) >> 6;
				info = info + " du cycle " + (info_comp + 1);
				break;
			
			case 7 :
				// The scenario number uses the same 7-bit layout as the user number of kind 0.
				info_comp = (evt[1] & 0xF0) >> 1;
				info_comp |= (evt[2] & 0xE0) >> 5;
				info_comp &= 255;
			
				// Only numbers 0-47 index the 48 scenario names; a higher value leaves the
				// description empty.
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
	
	/**
	 * Counter values: 1 redraws both lists, 2 only alarms, 3 only events; any other non-zero value
	 * redraws nothing but still checks for the end of download.
	 */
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
		
		// The lists have already been redrawn on this pass before the end flag is handled, so the
		// final download state is shown before the counter is cleared.
		if(struct_exploi.fin_telecharg_al_evn) {
			// Clearing the counter stops further redraws on later passes until other code sets it
			// again.
			struct_exploi.autorisation_rafraich_al_evn = 0;
			struct_exploi.fin_telecharg_al_evn = false;
			// The read button is enabled again here, whatever the user's rights;
			// appliquer_filtrage is what ties it to bit 4 of byte 6.
			applet.onglet_al_evn.bout_lect_al_evn.setEnabled(true);
		}
	}

	/**
	 * Takes the head of a five-row queue: byte 0 of a row is 0 for an event or alarm-slot+1 for an
	 * alarm, and bytes 1-4 hold the four-byte record.
	 */
	private void ajouter_evt() {
		byte temp[] = new byte[4];
		
		// The caller checks the same count, so this guard only matters if the method is called
		// from elsewhere.
		if(struct_exploi.nbre_evt_a_afficher != 0) {
			// Copies bytes 1-4 of the head row into the layout date_evt and the info_* methods
			// expect.
			for(int i=0; i<4; i++) {
				temp[i] = struct_exploi.evt_a_afficher[0][i+1];
			}

			// New lines are put in front of the existing text, so the most recent entry appears at
			// the top of the event list.
			if(struct_exploi.evt_a_afficher[0][0] == 0) {
				onglet_al_evn.liste_evt.setText("Le " + date_evt(temp) + " : " + info_evt(temp) + "\n" + onglet_al_evn.liste_evt.getText());
			}
			else {
				// Subtracting one turns the stored value back into the alarm slot; for example 41
				// gives slot 40 and the auto-protection text.
				onglet_al_evn.liste_evt.setText("Le " + date_evt(temp) + " : ALARME ! " + info_al(struct_exploi.evt_a_afficher[0][0] - 1, temp) + info_al_comp(struct_exploi.evt_a_afficher[0][0] - 1, temp) + "\n" + onglet_al_evn.liste_evt.getText());
			}
		}

		// Rows 1-4 move up by one; row 4 keeps its old content, and the decremented count is what
		// marks it as unused.
		for(int i=0; i<4; i++) {
			for(int j=0; j<5; j++) {
				struct_exploi.evt_a_afficher[i][j] = struct_exploi.evt_a_afficher[i+1][j];
			}
		}
		// Exactly one entry is consumed per call, so run() empties the queue at one entry per
		// pass.
		struct_exploi.nbre_evt_a_afficher--;
	}
	
    /**
     * Bit 7 of param_chaud changes zone 8 into a display-only row: the label is renamed and its
     * state, override and shedding widgets are hidden.
     */
    private void vanne_3_voies(){
    	// rafraich_onglet_energie tests the same bit to add 440 to zone 8's raw temperature.
    	if((struct_inst.param_chaud & 0x80) != 0){
    		applet.derog_zone8_label.setText("Vanne trois voies :");
    		applet.etat_zone8.setVisible(false);
    		applet.derog_zone8.setVisible(false);
    		applet.zone8_delest_gaspi.setVisible(false);
    	}
    }

	/* Taille et position des objets */
	
	private void placement_taille_objets()
	{
		// Gives every loop cell a thin default shape, then enlarges only the cells that apply to
		// the configuration. Each call moves widgets by fixed offsets, so it must run once per
		// layout.
		int i;
		
		// Taille par défaut : groupe : 10 * 10 et boucle : 10 * 2
		for (i=0; i<8; i++)// Pour chaque groupe
			for (int j=0;j<32;j++)//Pour chaque boucle
			{
				// Every cell becomes 10x2 and moves down 3 pixels; a cell enlarged later moves
				// back up, so it keeps its original top at 10x10 while the others become thin
				// marks 3 pixels lower.
				gpX_bY[i][j].setSize(10,2);// On met  la 8ème ligne
				Point position=gpX_bY[i][j].getLocation();
				gpX_bY[i][j].setLocation(position.x,position.y+3);
			}
		// A/P cells follow the same rule: thin and lowered by default, full size where A/P
		// applies.
		for(i=0;i<32;i++)// Boucles
		{
			ap_bouclesX[i].setSize(10,2);// A/P boucle à 2 de hauteur
			Point position=ap_bouclesX[i].getLocation();
			ap_bouclesX[i].setLocation(position.x,position.y+3);
		}
		
		// On applique les gros
		for (i=0; i<32; i++)// Pour chaque boucle
		{
			// The low nibble of param_bc_ef gives the loop's group as 1-8, and 0 means no group;
			// group g uses row g-1.
			if ((struct_inst.param_bc_ef[i] & 0x0f) != 0)// Groupe associé
			{
				if ((struct_inst.param_bc_ef[i] & 0x80) != 0)// On doit la surveiller
				{
					// Only the cell in the loop's own group row is enlarged, so each monitored
					// loop has exactly one large cell among the eight rows.
					gpX_bY[(struct_inst.param_bc_ef[i] & 0x0f)-1][i].setSize(10,10);// On fait + gros
					Point position=gpX_bY[(struct_inst.param_bc_ef[i] & 0x0f)-1][i].getLocation();// On l'enlève 3 au dessus
					gpX_bY[(struct_inst.param_bc_ef[i] & 0x0f)-1][i].setLocation(position.x,position.y-3);
				}
			}
		}
		for(i=0;i<32;i++)//Boucles
		{
			// Bit 4 of param_bc_ef enables A/P for the loop; unlike group cells, this does not
			// depend on the monitoring bit 7.
			if ((struct_inst.param_bc_ef[i] & 0x10) != 0)// On doit la programmer par A/P
			{
				ap_bouclesX[i].setSize(10,10);// On fait + gros
				Point position=ap_bouclesX[i].getLocation();// On  l'enlève 3 au dessus
				ap_bouclesX[i].setLocation(position.x,position.y-3);
			}
		}
	}
	
	// *** Dessins
	private void lire_donnees_ecrans()
	{
		// Parses struct_inst.dessins, a sequence of records each starting with a header byte, into
		// screens and objects in onglet_dessins. Objects go to the most recently declared screen,
		// or to screen 0 before any screen header.
		boolean fin_trouvee=false;
		// num_ecran starts at 0 and changes only when a screen header is read.
		int num_max,fin,num_ecran=0;
		String nom_ecran="";
		short X1,Y1,X2,Y2,angle,logique;
		byte type;
		
		/* On réinitialise tous les tableaux d'objets*/
		onglet_dessins.ResetDessins();//On RAZ tous les dessins
		
		/* On teste si on possède une liste*/
		if (struct_inst.dessins[0] == 0 && struct_inst.dessins[1] == 0)//Aucun dessin n'a été défini 
		{ // Ne rien faire
		}
		else// *** Il y a des données pour les écrans de dessins
		{	
			/* On lit les dessins à afficher*/
			int i=0;
			// Reading stops after a record when the index passes the end of the array or when the
			// next two bytes are both zero, the same marker the first check uses to detect an
			// empty list.
			while (i<struct_inst.dessins.length && !fin_trouvee)// On va lire toutes les données de dessins.
			{
				/* On extrait la partie "codes d'objet à afficher", les 5 bits de poids fort*/
				type=(byte)((struct_inst.dessins[i]&0xf8)>>3);//décalage non logique car les bits 6 et 7 sont forcément à 0

				// A non-zero 5-bit type starts a batch of objects of that type; type 0 starts a
				// screen header instead.
				if (type!=0)
				{
					/* On lit numéro des objets à afficher*/
					num_max=(struct_inst.dessins[i]&0x03);
					// The count is the low 2 bits of the header; when bit 2 is set, those bits
					// become the high part of a 10-bit count completed by the next byte. For
					// example 0x0D followed by 0x04 gives (1 << 8) + 4 = 260 objects of type 1.
					if ((struct_inst.dessins[i]&0x04)==0x04)//C'est un nombre sur 10 bits
					{
						//On ajoute les 2 bits de poids fort et on incrémente i
						num_max=num_max<<8;
						// The extension byte is consumed here, so i then points past both header
						// bytes once the following increment runs.
						num_max+=struct_inst.dessins[i+1];//on complète avec les 8 bits suivants
						i++;//On incrémente 1 de + et on complètera après le reste de l'ajout
					}
					
					// Without the extension, header 0x0A gives type 1 with 2 objects, and i now
					// points at the first object's data.
					i++;//On passe au suivant
					
					/* On lit les valeurs liées à cet objet*/
					for (int num=0;num<num_max;num++)//Par défaut, on lit le suivant (ne sert que pour cet objet)
					{
						// Whatever fields a case reads, the index then advances by
						// Dessins.getSize(type), so the bytes read here and that size must agree.
						// Types with no case here, such as 25-30, create no object but are still
						// skipped by that size.
						switch (type)
						{
							case 1:// Barre verticale en mouvement
							case 2:// Barre horizontale en mouvement
							case 3:// Barre oblique en mouvement
							{
								// Bar objects read five bytes: two points X1,Y1 and X2,Y2, then a
								// logic reference; the angle is fixed at 0 and the thickness at 1.
								X1= (short) (struct_inst.dessins[i]&0xff);
								Y1= (short) (struct_inst.dessins[i+1]&0xff);
								X2= (short) (struct_inst.dessins[i+2]&0xff);
								Y2= (short) (struct_inst.dessins[i+3]&0xff);
								angle= 0;
								logique= (short) (struct_inst.dessins[i+4]&0xff);
								
								Dessins dessins=new Dessins(X1,Y1,(short) 1,type,logique,X2,Y2);// Epaisseur et angle par défaut
								
								onglet_dessins.AjouterObjet(num_ecran,dessins);
								
								break;
							}
							// Fixed text reads its position, then up to 14 characters from i+2,
							// stopping at a zero byte.
							case 4:// Texte fixe
							{
								X1= (short) (struct_inst.dessins[i]&0xff);
								Y1= (short) (struct_inst.dessins[i+1]&0xff);
								// Lecture du texte 14 caractères max
								fin=0;
								// fin stops at 14 at most, since the loop only continues while fin
								// is 13 or less.
								while(struct_inst.dessins[fin+i+2]!=0 && fin<=13)
									fin++;
								/* Récupération du texte */
								String texte=String.valueOf(struct_inst.dessins,i+2,fin);// On fait une chaîne des caractères lus

								Dessins dessins=new Dessins(X1,Y1,(short) 1,type,texte);// Epaisseur par défaut

								onglet_dessins.AjouterObjet(num_ecran,dessins);
								
								break;
							}
							// These types read a position, a third byte doubled as the angle (for
							// example 45 gives 90) and a logic reference.
							case 5:// Jauge verticale
							case 6:// Jauge horizontale
							case 19:// Sens giratoire sup droit
							case 22:// Sens giratoire inf droit
							case 23:// Sens giratoire inf gauche
							case 31:// Voyant éolienne
							{
								X1= (short) (struct_inst.dessins[i]&0xff);
								Y1= (short) (struct_inst.dessins[i+1]&0xff);
								// The doubling lets one byte cover values up to 510.
								angle= (short) ((struct_inst.dessins[i+2]&0xff)*2);
								logique= (short) (struct_inst.dessins[i+3]&0xff);
								
								Dessins dessins=new Dessins(X1,Y1,(short) 1,type,logique,angle);// Epaisseur par défaut
								
								onglet_dessins.AjouterObjet(num_ecran,dessins);
								
								break;
							}
							// The simplest indicators read only a position and a logic reference.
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
								
								Dessins dessins=new Dessins(X1,Y1,(short) 1,type,logique);// Epaisseur et angle par défaut
								
								onglet_dessins.AjouterObjet(num_ecran,dessins);
								
								break;
							}
							// Type 12 reads a doubled angle but no logic reference; logic is
							// passed as 0.
							case 12:// Voyant logique
							{
								X1= (short) (struct_inst.dessins[i]&0xff);
								Y1= (short) (struct_inst.dessins[i+1]&0xff);
								logique= 0;// Ne sert pas
								angle= (short) ((struct_inst.dessins[i+2]&0xff)*2);
								
								Dessins dessins=new Dessins(X1,Y1,(short) 1,type,logique,angle);
								
								onglet_dessins.AjouterObjet(num_ecran,dessins);
								
								break;
							}
							// Types 13 and 14 carry only a position and are not linked to any
							// logic value.
							case 13:// Numéro groupe de contrôle ou bien étiquette
							case 14:// Numéro boucle ou bien étiquette
							{
								X1= (short) (struct_inst.dessins[i]&0xff);
								Y1= (short) (struct_inst.dessins[i+1]&0xff);
								
								Dessins dessins=new Dessins(X1,Y1,(short) 1,type);// Epaisseur et angle par défaut, pas de correspondance avec un objet logique
								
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
					// The screen number is 10 bits: the low 2 bits of the header give the high
					// part and the next byte the low part.
					num_ecran+=struct_inst.dessins[i+1];
					
					// Si l'écran existe
					if (num_ecran>0)
					{
						// Lecture du NOM_ECRAN 14 caractères max
						fin=0;
						// The screen's visibility byte is at i+2 and its name, up to 14
						// characters, starts at i+3; a screen header for screen 0 is skipped
						// without creating a screen.
						while(struct_inst.dessins[fin+i+3]!=0 && fin<=13)
							fin++;
						/* Récupération du nom d'écran */
						nom_ecran=String.valueOf(struct_inst.dessins,i+3,fin);// On fait une chaîne des caractères lus

						// The position after a screen header moves by Dessins.getSize(0), whether
						// or not a screen was added.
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
	
	/**
	 * Colours loop cells from the live state words: loop i lives in byte 3 - i/8, bit i%8, so byte
	 * 3 holds loops 1-8 and byte 0 loops 25-32. For example loop index 10 is bit 2 of byte 2.
	 */
	private void utilisation_grp_bcl_etat()
	{
		// The shift is computed as an int, so masque << 7 still gives the full 0x80 bit.
		byte masque=1;// positionné au début

		// Only loops that have a group and the monitoring bit are recoloured; other cells keep
		// whatever colour they had.
		for (int i=0; i<32; i++)// Pour chaque boucle
		{
			if ((struct_inst.param_bc_ef[i] & 0x0f) != 0)// Groupe associé
			{
				if ((struct_inst.param_bc_ef[i] & 0x80) != 0)// On doit la surveiller
				{
					// Masking with 0xff first keeps a negative byte from spreading sign bits into
					// the test.
					if ((struct_exploi.boucles[3 - i/8] &0xff & (masque << (i%8)))!=0)//0010 0000 &  mot_etat.octet_de_poids fort
							//Ou 1000 0000            000xxxx0
					{
						// Red marks an active loop bit, shown in the loop's own group row.
						gpX_bY[(struct_inst.param_bc_ef[i] & 0x0f)-1][i].setBackground(applet.rouge);
					}
					else
					{
						gpX_bY[(struct_inst.param_bc_ef[i] & 0x0f)-1][i].setBackground(applet.couleur_repos);
					}
				}// Fin if "On doit surveiller la boucle en question"
			}// Fin if "appartenance à un groupe"
		}		
		
		// A/P cells use the same bit layout in A_P_boucle and require both the A/P bit and the
		// monitoring bit of param_bc_ef.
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
						ap_bouclesX[i].setBackground(applet.couleur_repos);
					}
				}// Fin if "On doit surveiller la boucle en question"
			}// Fin if "boucle en A/P"
		}
		
	}
    
    // Données des badge 
    private void dern_badge_et_code()
    {
		// Shows the last badge and last code users as "number : name", where the numbers are
		// 1-based user indices.
		int fin;
		
		// 0 means nothing to show, and the label keeps its previous text.
		if (struct_exploi.last_badge!=0)
		{
			fin=0;
			// User n is row n-1 of nom_utilis; for example last_badge 3 reads nom_utilis[2] and
			// shows "3 : name".
			while (struct_inst.nom_utilis[struct_exploi.last_badge-1][fin]!=0)
				fin++;
			/* Récupération du nom de l'utilisateur */
			String nom=String.valueOf(struct_inst.nom_utilis[struct_exploi.last_badge-1],0,fin);// On fait une chaîne des caractères lus

			applet.dernier_badge_label.setText(struct_exploi.last_badge+" : "+nom);// On écrit le dernier badge
		}
		
		// The code is handled independently of the badge, so either label can update on its own.
		if (struct_exploi.last_code!=0)
		{
			fin=0;
			while (struct_inst.nom_utilis[struct_exploi.last_code-1][fin]!=0)
				fin++;
			/* Récupération du nom de l'utilisateur */
			String nom=String.valueOf(struct_inst.nom_utilis[struct_exploi.last_code-1],0,fin);// On fait une chaîne des caractères lus

			applet.dernier_code_label.setText(struct_exploi.last_code+" : "+nom);// On écrit le dernier code
		}
    }
    
 	// *** Rendu sortie univ visible
 	private void rafraich_onglet_sortie_universelles()
	{/*Lieu où l'on peut voir leur état & les valider avec une jtextfield pour avoir la couleur
									de fond vis-à-vis de l'état de la sortie*/
		for (int i=0; i<48; i++)
		{
			// Twelve bytes of aux hold 48 outputs at 2 bits each, starting from the last byte:
			// output i is in byte 11 - i/4 at bits 2*(i%4)+1..2*(i%4). For example output index 5
			// is bits 3-2 of byte 10.
			if (((struct_exploi.aux[11-i/4] >> (2*(i%4)))&0x03)==0)//Si c'est 0
			{
				sort_univ_label_X[i].setForeground(Color.blue);
				sort_univ_etat_X[i].setBackground(applet.couleur_repos);
			}
			// State 1 turns both the label and the box red.
			if (((struct_exploi.aux[11-i/4] >> (2*(i%4)))&0x03)==1)//Si c'est 1
			{
				sort_univ_label_X[i].setForeground(Color.red);
				sort_univ_etat_X[i].setBackground(applet.rouge);
			}
			if (((struct_exploi.aux[11-i/4] >> (2*(i%4)))&0x03)==2)//Si c'est 2
			{
				sort_univ_label_X[i].setForeground(Color.green);
				sort_univ_etat_X[i].setBackground(applet.couleur_repos);
			}
			// Since the value has two bits, exactly one of the four tests matches; states 1 and 3
			// both turn the box red, and only the label colour tells them apart.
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
		// Each technical input has two bytes in ent_aut_tech: bit 7 of the first byte is the
		// trigger flag, and the low bits of the first byte with the whole second byte form the
		// measured value.
		int i,valeur=0,valeur_brut;
		String chaine;
		
		// Runs for all 32 inputs on every pass, including ones with no type, whose value text is
		// left unchanged.
		for (i=0; i<32; i++)//Pour tous les automates techniques possibles
		{
			// Tous les voyants
			if ((struct_exploi.ent_aut_tech[i*2] & 0x80)!=0)//Déclenchement de l'entrée
					auto_tech_voyantX[i].setBackground(applet.rouge);
			else
					auto_tech_voyantX[i].setBackground(applet.couleur_repos);
				
			// Valeurs selon le type d'entrée
			switch (struct_exploi.type_ent_aut_tech[i])
			{
				case 1:// Entrée LEFER
				{
					// A 10-bit reading 0-1023 is rescaled to 0-1000 tenths of a percent; 512 gives
					// 512*1000/1023 = 500, shown "50,0 %".
					valeur_brut=(((struct_exploi.ent_aut_tech[i*2]&0x03)<<8) | (struct_exploi.ent_aut_tech[i*2+1]&0xff) );
					// Integer division truncates, so 1023 gives exactly 1000 and is shown as
					// "100,0 %".
					valeur=valeur_brut*1000/1023;//0,1023 ramené à 0,1000 %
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
				// Temperatures are tenths of a degree offset by 354: raw 400 gives "+4,6°C" and
				// raw 300 gives 354-300 = 54, shown "-5,4°C".
				case 3:// Entrée sonde géré en valeur
				{
					valeur_brut=((struct_exploi.ent_aut_tech[i*2]&0x03)<<8) + (struct_exploi.ent_aut_tech[i*2+1]&0xff);
					
					// The sign is handled separately so that the tenths digit from % 10 is never
					// negative.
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
				case 4:// Entrée sonde de luminosité
				{
					// Only the second byte is shown, as a plain integer.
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
					// The speed is raw x 3600 / 1000 and is shown in tenths; raw 100 gives 360,
					// shown "36,0 Km/h".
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
			
			// struct_exploi.scenario is a 1-based scenario number announced by the unit; 0 means
			// none.
			byte scenario=struct_exploi.scenario;
			// Values 1-48 select the matching entry, because index 0 of the list is the blank
			// entry added in nomination_et_type_aut_tech.
			if (scenario!=0 && scenario<49)//S'il y a un scénar qui a été déclenché
			{
				onglet_auto_tech.lance_scenar.setSelectedIndex(scenario);//Scénario choisi
			}
			
			// Clearing the field makes the selection a one-time event; since it is inside the
			// per-input loop, only the first iteration can ever see a non-zero value.
			struct_exploi.scenario=0;// On met ce mot à 0
			onglet_auto_tech.lance_scenar.setName("0");// Inactif par défaut
		}
	}
	
	/* FIN entrées automates techniques */
	
	// *** Rendu surveillance visible
    private void rafraich_onglet_surv_control()
    {	        
    	// Colours the monitoring tab from single-bit masks: bit i of groupe, gache and A_P_TOR
    	// stands for group, strike or remote unit i+1.
    	int masque,i;
    	
        // Modification des couleurs
        masque=1;
    	// The group and strike indicators are updated in the same loop, using the same bit index.
    	for (i=0; i<8; i++)// Observation des groupes
    	{
    		if ((struct_exploi.groupe & (masque<<i))!=0)//0010 0000 & 00111111
    		{
    			gpX_surv_sort[i].setBackground(applet.rouge);
    		}
    		else
    		{
    			gpX_surv_sort[i].setBackground(applet.couleur_repos);
    		}
    		if ((struct_exploi.gache & (masque<<i))!=0)//0010 0000 & 00111111
    		{
    			gpX_gache_sort[i].setBackground(applet.rouge);
    		}
    		else
    		{
    			gpX_gache_sort[i].setBackground(applet.couleur_repos);
    		}
    	}   	
    	
    	// Gestion  A/P UC
    	if ((struct_exploi.prog & 0x08)!=0)
    	{
    		// Bit 3 of prog drives the central unit's A/P indicator.
    		applet.ap_uc.setBackground(applet.rouge);
    	}
    	else
    	{
    		applet.ap_uc.setBackground(applet.couleur_repos);
    	}
    	
    	// Gestion des sorties déportées
    	for (i=0; i<8; i++)// Observation des unités de déportation
    	{
    		// The remote unit indicators use the same red/rest rule, with the low 8 bits of
    		// A_P_TOR.
    		if ((struct_exploi.A_P_TOR & (masque<<i))!=0)//0010 0000 & 00111111
    		{
    			unit_deportX[i].setBackground(applet.rouge);
    		}
    		else
    		{
    			unit_deportX[i].setBackground(applet.couleur_repos);
    		}
    	}
    	
		// Etat des boucles par groupe et A/P des boucles
		utilisation_grp_bcl_etat();
        
        // The loop cells and last badge/code are refreshed together with this tab only, not when
        // the drawings or camera branch runs.
        dern_badge_et_code();
        
	}
    
// *** Rendu dessins visible
    private void rafraich_onglet_dessins()
    {    

    	// Pushes live state to the drawing objects as (kind, index, bit flags[, float value]);
    	// kinds 1-13 below cover groups, loops, technical inputs, weather, wind turbine, zones,
    	// scenarios, outputs, strikes, water heaters and two control-group views.
    	byte i;//Gestion des boucles principalement
    	byte type;
    	byte valeur;
    	float valeur2;
    		
		/*On rend visible les données par la méthode adéquate*/
	
        /*Gestion des groupes (des 8, pas 32)*/
        type=1;
        
        // A byte index is enough, since no loop here goes beyond 48.
        for (i=0; i<8; i++)// Pour chaque groupe (0 à 7)
        {
        	valeur= 0;
        	// Only bit 0 is sent for groups: set when bit i of groupe is set.
        	if (((struct_exploi.groupe & (1<<i))>>i)!= 0)// Le groupe i est dans le bit i, >>i le met au rang 0
        	{
        		valeur|=1;
        	}
        	onglet_dessins.ActualiserObjets(type,i,valeur);
        }

    	// On actualise l'état des boucles
    	type=2;
        // The loop bits follow the layout of utilisation_grp_bcl_etat: byte 3 - i/8, bit i%8.
        for (i=0; i<32; i++)// Pour chaque boucle (0 à 31)
        {
        	valeur= 0;
        	
        	// Bit 0 of the value is the loop's live state.
        	if (((struct_exploi.boucles[3-i/8] & (1<<(i%8)))>>(i%8))!= 0)// La boucle i est dans le bit i%8 de l'octet 3-i/8
        	{
        		valeur|=1;
        	}
        	
        	// Bit 1 comes from eject_boucle, which uses the same byte and bit layout as the loop
        	// state.
        	if (((struct_exploi.eject_boucle[3-i/8] & (1<<(i%8)))>>(i%8))!= 0)
        		{// Le bit 2 indique si la boucle est en éjection d'un corps métallique
        		valeur|=2;
        	}
        	
        	// Bit 2 is set when either the A/P word or the short-circuit A/P word has the loop's
        	// bit.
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
        // Technical inputs send the trigger flag in bit 0, a per-type constant OR'ed into the
        // flags, and a converted float value.
        for (i=0; i<32; i++)// Pour chaque automate technique (0-31)
        {
    		valeur = 0;
    		valeur2= 0;
    		if ((struct_exploi.ent_aut_tech[i*2] & 0x80) != 0)// Déclenchement de l'entrée indiqué par le bit de poids fort
    				valeur|=1;

			// Types are those computed by nomination_et_type_aut_tech; an input with no type sends
			// only its trigger bit and 0.0.
			switch (struct_exploi.type_ent_aut_tech[i])// Le type d'entrée détermine sous quelle unité est la valeur lue
			{
				case 1:// Entrée LEFER
				{
					valeur|=6;
					// The scaling is the same as on the technical tab, but in float: 512 gives
					// 50.05 instead of 50.0.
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
					// raw - 354, divided by 10 in float; raw 400 gives 4.6 and raw 300 gives -5.4,
					// with the sign kept.
					valeur2=((((struct_exploi.ent_aut_tech[i*2]&0x03)<<8) | (struct_exploi.ent_aut_tech[i*2+1]&0xff)))-354;
					valeur2/=10;
					
					break;
				}
				case 4:// Entrée sonde de luminosité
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
					// The anemometer sends the raw 10-bit value; any conversion to Km/h happens on
					// the drawing side.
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
        // UV uses a single object at index 0, a fixed flag 0x02 and struct_exploi.UV as the value.
        valeur=0x02;
        
        valeur2=struct_exploi.UV;
        
        onglet_dessins.ActualiserObjets(type,(byte)0,valeur,valeur2);

        // The wind object takes the direction byte as its flags and a speed that matches
        // rafraich_meteo: vent 100 gives 100*3600/10000 = 36.0.
        type=5;// Girouette
        valeur=struct_exploi.dir_vent;
        
        valeur2=struct_exploi.vent * 3600.0F / 10000.0F;
        
        onglet_dessins.ActualiserObjets(type,(byte)0,valeur,valeur2);
        
        /*Eolienne*/
        
        type=6;// Eolienne
        // The constant 6 is combined with the two threshold bits of general[0] below.
        valeur=6;//3 bits pour l'échelle à 8 niveaux 0-7
        
        // Bit 7 and bit 6 of general[0] are the same bits that rafraich_cellule shows on its two
        // threshold indicators.
        if ((struct_exploi.general[0] & 0x80)==0x80)// Bit 7 pour la consigne
        	valeur|=1;
           
        if ((struct_exploi.general[0] & 0x40)==0x40)// Bit 6 pour la mesure
        	valeur|=2;

        // The light level 0-255 is sent as a float percentage; 128 gives about 50.2.
        valeur2=(struct_exploi.cellule&0xff)*100.0F/255.0F;// Niveau 0-255 ramené à 0-100 %

        onglet_dessins.ActualiserObjets(type,(byte)0,valeur,valeur2);
        
        /* Zones de chauffage et la clim*/
        
        type=7;// Zones de chauffage
        
        // Zones send up to four flag bits and a temperature converted like the technical inputs.
        for (i=0; i<8; i++)// Les 8 zones (0-7)
        {
            valeur=0;
            
            // When bits 3-2 of general[0] are both set (the value 12 that the energy tab handles
            // separately), the mode bits are skipped and only the stop bits below can be sent.
            if ((struct_exploi.general[0]&(3<<2))!=(3<<2))//Si l'un des bits est 0 -> température à la consigne pour la zone
            	switch(struct_exploi.zones_ch_cl[i*2]&(3<<6))
            	{
            		case (1<<6):
            		{
            			valeur=4;//Le bit indique si elle réagit en chaud
            			break;
            		}
            		case (2<<6):
            		{
            			valeur=8;//Le bit indique si elle réagit en clim
            			break;
            		}
            		case (3<<6):
            		{
            			valeur=12;//Le bit indique si elle réagit en chaud en clim
            			break;
            		}
            	}
        		
        	// Bit 4 of the zone byte sets flag 1 and bit 5 sets flag 2, the same bits the energy
        	// tab shows on its threshold indicator.
        	if ((struct_exploi.zones_ch_cl[i*2]&(1<<4))==(1<<4))//Si le bit est 1 -> Véhiculation arrêtée pour la zone
        		valeur|=1;

        	if ((struct_exploi.zones_ch_cl[i*2]&(1<<5))==(1<<5))//Si le bit est 1 -> Déclenchements HYSTERISIS arrêtés pour la zone
        		valeur|=2;
        	
        	// Uses the 10-bit zone value with the 354 offset; unlike the energy tab, zone 8 gets
        	// no +440 here.
        	valeur2=(float)((((struct_exploi.zones_ch_cl[i*2]&(3))<<8) | (struct_exploi.zones_ch_cl[i*2+1]&0xff))) - 354;
        	valeur2=valeur2/10;
             
            onglet_dessins.ActualiserObjets(type,i,valeur,valeur2);
        }
        
        // Température générale
    	valeur2=(float)((((struct_exploi.general[0]&(3))<<8) | (struct_exploi.general[1]&0xff))) - 354;
    	valeur2=valeur2/10;
    	
        // Index 8 of kind 7 carries the outside temperature from general[0..1], with no flags.
        onglet_dessins.ActualiserObjets(type,(byte)8,(byte)0,valeur2);

        /* Scénarios*/

        type=8;// Scénarios
        
        // At most one scenario gets bit 0, the one whose number equals struct_exploi.scenario.
        for (i=0; i<48; i++)// Les 48 scénarios
        {
            valeur=0;
            // rafraich_onglet_auto_tech clears this field but does not run in the same pass, so
            // the value seen here is whatever the last update set.
            if (struct_exploi.scenario==i+1)//Si c'est le scénario en cours
            	valeur|=1;
        	
        	onglet_dessins.ActualiserObjets(type,i,valeur);
        }
        
        /*Etat des sorties universelles*/
        
        type=9;// Sorties universelles
        
        // Outputs send their 2-bit state 0-3 directly, with the layout used by
        // rafraich_onglet_sortie_universelles.
        for (i=0; i<48; i++)// Les 48 sorties universelles
        {
            // For output index 7, the mask is 3 << 6 on byte 10 and the result is shifted back by
            // 6.
            valeur=(byte) (((struct_exploi.aux[11-i/4]) & (3<<((i%4)*2)))>>((i%4)*2));//Valeurs possibles : 0,1,2,3/sortie
            onglet_dessins.ActualiserObjets(type,i,valeur);
        }
        
        /*Etat des gâches*/
        
        type=10;// Gâches
        
        // Strikes send bit 0 when bit i of gache is set.
        for (i=0; i<8; i++)// Les 8 gâches pour les groupes
        {
            valeur=0;
            if ((struct_exploi.gache & (1<<i))!=0)//Si le bit est à 1 = sortie ON
            	valeur|=1;
        	
        	onglet_dessins.ActualiserObjets(type,i,valeur);
        }
        
        /*Etat des ECS*/
        
        type=11;// ECS
        
        // Each of the 4 heaters has 2 bits of ECS, heater 1 in bits 7-6 down to heater 4 in bits
        // 1-0. For example i=1 uses mask 192 >> 2 = 0x30 and shifts by (4-2)*2 = 4.
        for (i=0; i<4; i++)// Les 4 ECS, 2 bits chacun
        {
    		// The 2-bit values 0, 1 and 2 pass through unchanged, but 3 is sent as 4, a separate
    		// flag.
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
            
        // Kinds 12 and 13 split the eight groups by one test: kind 12 gets flags while bits 3-2 of
        // general[0] differ from 2 << 2 (the value 8 on the energy tab), and kind 13 gets them
        // when they equal it.
        for (i=0; i<8; i++)// Pour chaque groupe (0 à 7)
        {
        	valeur= 0;
        	// In either kind, bit 3 of the zone byte sets flag 1, bit i of delest sets flag 2 and
        	// bit 2 of the zone byte sets flag 4.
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
        
        // When the condition is false, every group sends 0 for this kind, so the two kinds never
        // carry flags in the same pass.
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

    /**
     * Copies the applet's numbered widget fields into the arrays, with 0-based indices for 1-based
     * names. Field order does not matter, but every array slot must be filled before any refresh
     * method runs.
     */
    private void affectation_objets_vers_tableaux()
    {
        // The widgets are taken through applet.onglet_sorties_universelles and
        // applet.onglet_auto_tech, not through the tab references passed to the constructor.
        sort_univ_label_X[0] = applet.onglet_sorties_universelles.sort_univ_label_1;
        sort_univ_label_X[1] = applet.onglet_sorties_universelles.sort_univ_label_2;
        sort_univ_label_X[2] = applet.onglet_sorties_universelles.sort_univ_label_3;
        sort_univ_label_X[3] = applet.onglet_sorties_universelles.sort_univ_label_4;
        sort_univ_label_X[4] = applet.onglet_sorties_universelles.sort_univ_label_5;
        sort_univ_label_X[5] = applet.onglet_sorties_universelles.sort_univ_label_6;
        sort_univ_label_X[6] = applet.onglet_sorties_universelles.sort_univ_label_7;
        sort_univ_label_X[7] = applet.onglet_sorties_universelles.sort_univ_label_8;
        sort_univ_label_X[8] = applet.onglet_sorties_universelles.sort_univ_label_9;
        sort_univ_label_X[9] = applet.onglet_sorties_universelles.sort_univ_label_10;
        sort_univ_label_X[10] = applet.onglet_sorties_universelles.sort_univ_label_11;
        sort_univ_label_X[11] = applet.onglet_sorties_universelles.sort_univ_label_12;
        sort_univ_label_X[12] = applet.onglet_sorties_universelles.sort_univ_label_13;
        sort_univ_label_X[13] = applet.onglet_sorties_universelles.sort_univ_label_14;
        sort_univ_label_X[14] = applet.onglet_sorties_universelles.sort_univ_label_15;
        sort_univ_label_X[15] = applet.onglet_sorties_universelles.sort_univ_label_16;
        sort_univ_label_X[16] = applet.onglet_sorties_universelles.sort_univ_label_17;
        sort_univ_label_X[17] = applet.onglet_sorties_universelles.sort_univ_label_18;
        sort_univ_label_X[18] = applet.onglet_sorties_universelles.sort_univ_label_19;
        sort_univ_label_X[19] = applet.onglet_sorties_universelles.sort_univ_label_20;
        sort_univ_label_X[20] = applet.onglet_sorties_universelles.sort_univ_label_21;
        sort_univ_label_X[21] = applet.onglet_sorties_universelles.sort_univ_label_22;
        sort_univ_label_X[22] = applet.onglet_sorties_universelles.sort_univ_label_23;
        sort_univ_label_X[23] = applet.onglet_sorties_universelles.sort_univ_label_24;
        sort_univ_label_X[24] = applet.onglet_sorties_universelles.sort_univ_label_25;
        sort_univ_label_X[25] = applet.onglet_sorties_universelles.sort_univ_label_26;
        sort_univ_label_X[26] = applet.onglet_sorties_universelles.sort_univ_label_27;
        sort_univ_label_X[27] = applet.onglet_sorties_universelles.sort_univ_label_28;
        sort_univ_label_X[28] = applet.onglet_sorties_universelles.sort_univ_label_29;
        sort_univ_label_X[29] = applet.onglet_sorties_universelles.sort_univ_label_30;
        sort_univ_label_X[30] = applet.onglet_sorties_universelles.sort_univ_label_31;
        sort_univ_label_X[31] = applet.onglet_sorties_universelles.sort_univ_label_32;
        sort_univ_label_X[32] = applet.onglet_sorties_universelles.sort_univ_label_33;
        sort_univ_label_X[33] = applet.onglet_sorties_universelles.sort_univ_label_34;
        sort_univ_label_X[34] = applet.onglet_sorties_universelles.sort_univ_label_35;
        sort_univ_label_X[35] = applet.onglet_sorties_universelles.sort_univ_label_36;
        sort_univ_label_X[36] = applet.onglet_sorties_universelles.sort_univ_label_37;
        sort_univ_label_X[37] = applet.onglet_sorties_universelles.sort_univ_label_38;
        sort_univ_label_X[38] = applet.onglet_sorties_universelles.sort_univ_label_39;
        sort_univ_label_X[39] = applet.onglet_sorties_universelles.sort_univ_label_40;
        sort_univ_label_X[40] = applet.onglet_sorties_universelles.sort_univ_label_41;
        sort_univ_label_X[41] = applet.onglet_sorties_universelles.sort_univ_label_42;
        sort_univ_label_X[42] = applet.onglet_sorties_universelles.sort_univ_label_43;
        sort_univ_label_X[43] = applet.onglet_sorties_universelles.sort_univ_label_44;
        sort_univ_label_X[44] = applet.onglet_sorties_universelles.sort_univ_label_45;
        sort_univ_label_X[45] = applet.onglet_sorties_universelles.sort_univ_label_46;
        sort_univ_label_X[46] = applet.onglet_sorties_universelles.sort_univ_label_47;
        sort_univ_label_X[47] = applet.onglet_sorties_universelles.sort_univ_label_48;

        sort_univ_etat_X[0] = applet.onglet_sorties_universelles.sort_univ_etat_1;
        sort_univ_etat_X[1] = applet.onglet_sorties_universelles.sort_univ_etat_2;
        sort_univ_etat_X[2] = applet.onglet_sorties_universelles.sort_univ_etat_3;
        sort_univ_etat_X[3] = applet.onglet_sorties_universelles.sort_univ_etat_4;
        sort_univ_etat_X[4] = applet.onglet_sorties_universelles.sort_univ_etat_5;
        sort_univ_etat_X[5] = applet.onglet_sorties_universelles.sort_univ_etat_6;
        sort_univ_etat_X[6] = applet.onglet_sorties_universelles.sort_univ_etat_7;
        sort_univ_etat_X[7] = applet.onglet_sorties_universelles.sort_univ_etat_8;
        sort_univ_etat_X[8] = applet.onglet_sorties_universelles.sort_univ_etat_9;
        sort_univ_etat_X[9] = applet.onglet_sorties_universelles.sort_univ_etat_10;
        sort_univ_etat_X[10] = applet.onglet_sorties_universelles.sort_univ_etat_11;
        sort_univ_etat_X[11] = applet.onglet_sorties_universelles.sort_univ_etat_12;
        sort_univ_etat_X[12] = applet.onglet_sorties_universelles.sort_univ_etat_13;
        sort_univ_etat_X[13] = applet.onglet_sorties_universelles.sort_univ_etat_14;
        sort_univ_etat_X[14] = applet.onglet_sorties_universelles.sort_univ_etat_15;
        sort_univ_etat_X[15] = applet.onglet_sorties_universelles.sort_univ_etat_16;
        sort_univ_etat_X[16] = applet.onglet_sorties_universelles.sort_univ_etat_17;
        sort_univ_etat_X[17] = applet.onglet_sorties_universelles.sort_univ_etat_18;
        sort_univ_etat_X[18] = applet.onglet_sorties_universelles.sort_univ_etat_19;
        sort_univ_etat_X[19] = applet.onglet_sorties_universelles.sort_univ_etat_20;
        sort_univ_etat_X[20] = applet.onglet_sorties_universelles.sort_univ_etat_21;
        sort_univ_etat_X[21] = applet.onglet_sorties_universelles.sort_univ_etat_22;
        sort_univ_etat_X[22] = applet.onglet_sorties_universelles.sort_univ_etat_23;
        sort_univ_etat_X[23] = applet.onglet_sorties_universelles.sort_univ_etat_24;
        sort_univ_etat_X[24] = applet.onglet_sorties_universelles.sort_univ_etat_25;
        sort_univ_etat_X[25] = applet.onglet_sorties_universelles.sort_univ_etat_26;
        sort_univ_etat_X[26] = applet.onglet_sorties_universelles.sort_univ_etat_27;
        sort_univ_etat_X[27] = applet.onglet_sorties_universelles.sort_univ_etat_28;
        sort_univ_etat_X[28] = applet.onglet_sorties_universelles.sort_univ_etat_29;
        sort_univ_etat_X[29] = applet.onglet_sorties_universelles.sort_univ_etat_30;
        sort_univ_etat_X[30] = applet.onglet_sorties_universelles.sort_univ_etat_31;
        sort_univ_etat_X[31] = applet.onglet_sorties_universelles.sort_univ_etat_32;
        sort_univ_etat_X[32] = applet.onglet_sorties_universelles.sort_univ_etat_33;
        sort_univ_etat_X[33] = applet.onglet_sorties_universelles.sort_univ_etat_34;
        sort_univ_etat_X[34] = applet.onglet_sorties_universelles.sort_univ_etat_35;
        sort_univ_etat_X[35] = applet.onglet_sorties_universelles.sort_univ_etat_36;
        sort_univ_etat_X[36] = applet.onglet_sorties_universelles.sort_univ_etat_37;
        sort_univ_etat_X[37] = applet.onglet_sorties_universelles.sort_univ_etat_38;
        sort_univ_etat_X[38] = applet.onglet_sorties_universelles.sort_univ_etat_39;
        sort_univ_etat_X[39] = applet.onglet_sorties_universelles.sort_univ_etat_40;
        sort_univ_etat_X[40] = applet.onglet_sorties_universelles.sort_univ_etat_41;
        sort_univ_etat_X[41] = applet.onglet_sorties_universelles.sort_univ_etat_42;
        sort_univ_etat_X[42] = applet.onglet_sorties_universelles.sort_univ_etat_43;
        sort_univ_etat_X[43] = applet.onglet_sorties_universelles.sort_univ_etat_44;
        sort_univ_etat_X[44] = applet.onglet_sorties_universelles.sort_univ_etat_45;
        sort_univ_etat_X[45] = applet.onglet_sorties_universelles.sort_univ_etat_46;
        sort_univ_etat_X[46] = applet.onglet_sorties_universelles.sort_univ_etat_47;
        sort_univ_etat_X[47] = applet.onglet_sorties_universelles.sort_univ_etat_48;

        auto_tech_labelX[0] = applet.onglet_auto_tech.auto_tech_label1;
        auto_tech_labelX[1] = applet.onglet_auto_tech.auto_tech_label2;
        auto_tech_labelX[2] = applet.onglet_auto_tech.auto_tech_label3;
        auto_tech_labelX[3] = applet.onglet_auto_tech.auto_tech_label4;
        auto_tech_labelX[4] = applet.onglet_auto_tech.auto_tech_label5;
        auto_tech_labelX[5] = applet.onglet_auto_tech.auto_tech_label6;
        auto_tech_labelX[6] = applet.onglet_auto_tech.auto_tech_label7;
        auto_tech_labelX[7] = applet.onglet_auto_tech.auto_tech_label8;
        auto_tech_labelX[8] = applet.onglet_auto_tech.auto_tech_label9;
        auto_tech_labelX[9] = applet.onglet_auto_tech.auto_tech_label10;
        auto_tech_labelX[10] = applet.onglet_auto_tech.auto_tech_label11;
        auto_tech_labelX[11] = applet.onglet_auto_tech.auto_tech_label12;
        auto_tech_labelX[12] = applet.onglet_auto_tech.auto_tech_label13;
        auto_tech_labelX[13] = applet.onglet_auto_tech.auto_tech_label14;
        auto_tech_labelX[14] = applet.onglet_auto_tech.auto_tech_label15;
        auto_tech_labelX[15] = applet.onglet_auto_tech.auto_tech_label16;
        auto_tech_labelX[16] = applet.onglet_auto_tech.auto_tech_label17;
        auto_tech_labelX[17] = applet.onglet_auto_tech.auto_tech_label18;
        auto_tech_labelX[18] = applet.onglet_auto_tech.auto_tech_label19;
        auto_tech_labelX[19] = applet.onglet_auto_tech.auto_tech_label20;
        auto_tech_labelX[20] = applet.onglet_auto_tech.auto_tech_label21;
        auto_tech_labelX[21] = applet.onglet_auto_tech.auto_tech_label22;
        auto_tech_labelX[22] = applet.onglet_auto_tech.auto_tech_label23;
        auto_tech_labelX[23] = applet.onglet_auto_tech.auto_tech_label24;
        auto_tech_labelX[24] = applet.onglet_auto_tech.auto_tech_label25;
        auto_tech_labelX[25] = applet.onglet_auto_tech.auto_tech_label26;
        auto_tech_labelX[26] = applet.onglet_auto_tech.auto_tech_label27;
        auto_tech_labelX[27] = applet.onglet_auto_tech.auto_tech_label28;
        auto_tech_labelX[28] = applet.onglet_auto_tech.auto_tech_label29;
        auto_tech_labelX[29] = applet.onglet_auto_tech.auto_tech_label30;
        auto_tech_labelX[30] = applet.onglet_auto_tech.auto_tech_label31;
        auto_tech_labelX[31] = applet.onglet_auto_tech.auto_tech_label32;

        auto_tech_voyantX[0] = applet.onglet_auto_tech.auto_tech_voyant1;
        auto_tech_voyantX[1] = applet.onglet_auto_tech.auto_tech_voyant2;
        auto_tech_voyantX[2] = applet.onglet_auto_tech.auto_tech_voyant3;
        auto_tech_voyantX[3] = applet.onglet_auto_tech.auto_tech_voyant4;
        auto_tech_voyantX[4] = applet.onglet_auto_tech.auto_tech_voyant5;
        auto_tech_voyantX[5] = applet.onglet_auto_tech.auto_tech_voyant6;
        auto_tech_voyantX[6] = applet.onglet_auto_tech.auto_tech_voyant7;
        auto_tech_voyantX[7] = applet.onglet_auto_tech.auto_tech_voyant8;
        auto_tech_voyantX[8] = applet.onglet_auto_tech.auto_tech_voyant9;
        auto_tech_voyantX[9] = applet.onglet_auto_tech.auto_tech_voyant10;
        auto_tech_voyantX[10] = applet.onglet_auto_tech.auto_tech_voyant11;
        auto_tech_voyantX[11] = applet.onglet_auto_tech.auto_tech_voyant12;
        auto_tech_voyantX[12] = applet.onglet_auto_tech.auto_tech_voyant13;
        auto_tech_voyantX[13] = applet.onglet_auto_tech.auto_tech_voyant14;
        auto_tech_voyantX[14] = applet.onglet_auto_tech.auto_tech_voyant15;
        auto_tech_voyantX[15] = applet.onglet_auto_tech.auto_tech_voyant16;
        auto_tech_voyantX[16] = applet.onglet_auto_tech.auto_tech_voyant17;
        auto_tech_voyantX[17] = applet.onglet_auto_tech.auto_tech_voyant18;
        auto_tech_voyantX[18] = applet.onglet_auto_tech.auto_tech_voyant19;
        auto_tech_voyantX[19] = applet.onglet_auto_tech.auto_tech_voyant20;
        auto_tech_voyantX[20] = applet.onglet_auto_tech.auto_tech_voyant21;
        auto_tech_voyantX[21] = applet.onglet_auto_tech.auto_tech_voyant22;
        auto_tech_voyantX[22] = applet.onglet_auto_tech.auto_tech_voyant23;
        auto_tech_voyantX[23] = applet.onglet_auto_tech.auto_tech_voyant24;
        auto_tech_voyantX[24] = applet.onglet_auto_tech.auto_tech_voyant25;
        auto_tech_voyantX[25] = applet.onglet_auto_tech.auto_tech_voyant26;
        auto_tech_voyantX[26] = applet.onglet_auto_tech.auto_tech_voyant27;
        auto_tech_voyantX[27] = applet.onglet_auto_tech.auto_tech_voyant28;
        auto_tech_voyantX[28] = applet.onglet_auto_tech.auto_tech_voyant29;
        auto_tech_voyantX[29] = applet.onglet_auto_tech.auto_tech_voyant30;
        auto_tech_voyantX[30] = applet.onglet_auto_tech.auto_tech_voyant31;
        auto_tech_voyantX[31] = applet.onglet_auto_tech.auto_tech_voyant32;

        auto_tech_valeurX[0] = applet.onglet_auto_tech.auto_tech_valeur1;
        auto_tech_valeurX[1] = applet.onglet_auto_tech.auto_tech_valeur2;
        auto_tech_valeurX[2] = applet.onglet_auto_tech.auto_tech_valeur3;
        auto_tech_valeurX[3] = applet.onglet_auto_tech.auto_tech_valeur4;
        auto_tech_valeurX[4] = applet.onglet_auto_tech.auto_tech_valeur5;
        auto_tech_valeurX[5] = applet.onglet_auto_tech.auto_tech_valeur6;
        auto_tech_valeurX[6] = applet.onglet_auto_tech.auto_tech_valeur7;
        auto_tech_valeurX[7] = applet.onglet_auto_tech.auto_tech_valeur8;
        auto_tech_valeurX[8] = applet.onglet_auto_tech.auto_tech_valeur9;
        auto_tech_valeurX[9] = applet.onglet_auto_tech.auto_tech_valeur10;
        auto_tech_valeurX[10] = applet.onglet_auto_tech.auto_tech_valeur11;
        auto_tech_valeurX[11] = applet.onglet_auto_tech.auto_tech_valeur12;
        auto_tech_valeurX[12] = applet.onglet_auto_tech.auto_tech_valeur13;
        auto_tech_valeurX[13] = applet.onglet_auto_tech.auto_tech_valeur14;
        auto_tech_valeurX[14] = applet.onglet_auto_tech.auto_tech_valeur15;
        auto_tech_valeurX[15] = applet.onglet_auto_tech.auto_tech_valeur16;
        auto_tech_valeurX[16] = applet.onglet_auto_tech.auto_tech_valeur17;
        auto_tech_valeurX[17] = applet.onglet_auto_tech.auto_tech_valeur18;
        auto_tech_valeurX[18] = applet.onglet_auto_tech.auto_tech_valeur19;
        auto_tech_valeurX[19] = applet.onglet_auto_tech.auto_tech_valeur20;
        auto_tech_valeurX[20] = applet.onglet_auto_tech.auto_tech_valeur21;
        auto_tech_valeurX[21] = applet.onglet_auto_tech.auto_tech_valeur22;
        auto_tech_valeurX[22] = applet.onglet_auto_tech.auto_tech_valeur23;
        auto_tech_valeurX[23] = applet.onglet_auto_tech.auto_tech_valeur24;
        auto_tech_valeurX[24] = applet.onglet_auto_tech.auto_tech_valeur25;
        auto_tech_valeurX[25] = applet.onglet_auto_tech.auto_tech_valeur26;
        auto_tech_valeurX[26] = applet.onglet_auto_tech.auto_tech_valeur27;
        auto_tech_valeurX[27] = applet.onglet_auto_tech.auto_tech_valeur28;
        auto_tech_valeurX[28] = applet.onglet_auto_tech.auto_tech_valeur29;
        auto_tech_valeurX[29] = applet.onglet_auto_tech.auto_tech_valeur30;
        auto_tech_valeurX[30] = applet.onglet_auto_tech.auto_tech_valeur31;
        auto_tech_valeurX[31] = applet.onglet_auto_tech.auto_tech_valeur32;

        auto_tech_razX[0] = applet.onglet_auto_tech.btn_raz_cpt1;
        auto_tech_razX[1] = applet.onglet_auto_tech.btn_raz_cpt2;
        auto_tech_razX[2] = applet.onglet_auto_tech.btn_raz_cpt3;
        auto_tech_razX[3] = applet.onglet_auto_tech.btn_raz_cpt4;
        auto_tech_razX[4] = applet.onglet_auto_tech.btn_raz_cpt5;
        auto_tech_razX[5] = applet.onglet_auto_tech.btn_raz_cpt6;
        auto_tech_razX[6] = applet.onglet_auto_tech.btn_raz_cpt7;
        auto_tech_razX[7] = applet.onglet_auto_tech.btn_raz_cpt8;

        gpX_surv_sort[0] = applet.gp1_surv_sort;
        gpX_surv_sort[1] = applet.gp2_surv_sort;
        gpX_surv_sort[2] = applet.gp3_surv_sort;
        gpX_surv_sort[3] = applet.gp4_surv_sort;
        gpX_surv_sort[4] = applet.gp5_surv_sort;
        gpX_surv_sort[5] = applet.gp6_surv_sort;
        gpX_surv_sort[6] = applet.gp7_surv_sort;
        gpX_surv_sort[7] = applet.gp8_surv_sort;

        gpX_gache_sort[0] = applet.gp1_gache_sort;
        gpX_gache_sort[1] = applet.gp2_gache_sort;
        gpX_gache_sort[2] = applet.gp3_gache_sort;
        gpX_gache_sort[3] = applet.gp4_gache_sort;
        gpX_gache_sort[4] = applet.gp5_gache_sort;
        gpX_gache_sort[5] = applet.gp6_gache_sort;
        gpX_gache_sort[6] = applet.gp7_gache_sort;
        gpX_gache_sort[7] = applet.gp8_gache_sort;

        unit_deportX[0] = applet.ap_ud1;
        unit_deportX[1] = applet.ap_ud2;
        unit_deportX[2] = applet.ap_ud3;
        unit_deportX[3] = applet.ap_ud4;
        unit_deportX[4] = applet.ap_ud5;
        unit_deportX[5] = applet.ap_ud6;
        unit_deportX[6] = applet.ap_ud7;
        unit_deportX[7] = applet.ap_ud8;

        // Group rows are filled two at a time; gp(g)_b(n) goes to [g-1][n-1].
        gpX_bY[0][0] = applet.gp1_b1;
        gpX_bY[1][0] = applet.gp2_b1;
        gpX_bY[0][1] = applet.gp1_b2;
        gpX_bY[1][1] = applet.gp2_b2;
        gpX_bY[0][2] = applet.gp1_b3;
        gpX_bY[1][2] = applet.gp2_b3;
        gpX_bY[0][3] = applet.gp1_b4;
        gpX_bY[1][3] = applet.gp2_b4;
        gpX_bY[0][4] = applet.gp1_b5;
        gpX_bY[1][4] = applet.gp2_b5;
        gpX_bY[0][5] = applet.gp1_b6;
        gpX_bY[1][5] = applet.gp2_b6;
        gpX_bY[0][6] = applet.gp1_b7;
        gpX_bY[1][6] = applet.gp2_b7;
        gpX_bY[0][7] = applet.gp1_b8;
        gpX_bY[1][7] = applet.gp2_b8;
        gpX_bY[0][8] = applet.gp1_b9;
        gpX_bY[1][8] = applet.gp2_b9;
        gpX_bY[0][9] = applet.gp1_b10;
        gpX_bY[1][9] = applet.gp2_b10;
        gpX_bY[0][10] = applet.gp1_b11;
        gpX_bY[1][10] = applet.gp2_b11;
        gpX_bY[0][11] = applet.gp1_b12;
        gpX_bY[1][11] = applet.gp2_b12;
        gpX_bY[0][12] = applet.gp1_b13;
        gpX_bY[1][12] = applet.gp2_b13;
        gpX_bY[0][13] = applet.gp1_b14;
        gpX_bY[1][13] = applet.gp2_b14;
        gpX_bY[0][14] = applet.gp1_b15;
        gpX_bY[1][14] = applet.gp2_b15;
        gpX_bY[0][15] = applet.gp1_b16;
        gpX_bY[1][15] = applet.gp2_b16;
        gpX_bY[0][16] = applet.gp1_b17;
        gpX_bY[1][16] = applet.gp2_b17;
        gpX_bY[0][17] = applet.gp1_b18;
        gpX_bY[1][17] = applet.gp2_b18;
        gpX_bY[0][18] = applet.gp1_b19;
        gpX_bY[1][18] = applet.gp2_b19;
        gpX_bY[0][19] = applet.gp1_b20;
        gpX_bY[1][19] = applet.gp2_b20;
        gpX_bY[0][20] = applet.gp1_b21;
        gpX_bY[1][20] = applet.gp2_b21;
        gpX_bY[0][21] = applet.gp1_b22;
        gpX_bY[1][21] = applet.gp2_b22;
        gpX_bY[0][22] = applet.gp1_b23;
        gpX_bY[1][22] = applet.gp2_b23;
        gpX_bY[0][23] = applet.gp1_b24;
        gpX_bY[1][23] = applet.gp2_b24;
        gpX_bY[0][24] = applet.gp1_b25;
        gpX_bY[1][24] = applet.gp2_b25;
        gpX_bY[0][25] = applet.gp1_b26;
        gpX_bY[1][25] = applet.gp2_b26;
        gpX_bY[0][26] = applet.gp1_b27;
        gpX_bY[1][26] = applet.gp2_b27;
        gpX_bY[0][27] = applet.gp1_b28;
        gpX_bY[1][27] = applet.gp2_b28;
        gpX_bY[0][28] = applet.gp1_b29;
        gpX_bY[1][28] = applet.gp2_b29;
        gpX_bY[0][29] = applet.gp1_b30;
        gpX_bY[1][29] = applet.gp2_b30;
        gpX_bY[0][30] = applet.gp1_b31;
        gpX_bY[1][30] = applet.gp2_b31;
        gpX_bY[0][31] = applet.gp1_b32;
        gpX_bY[1][31] = applet.gp2_b32;

        gpX_bY[2][0] = applet.gp3_b1;
        gpX_bY[3][0] = applet.gp4_b1;
        gpX_bY[2][1] = applet.gp3_b2;
        gpX_bY[3][1] = applet.gp4_b2;
        gpX_bY[2][2] = applet.gp3_b3;
        gpX_bY[3][2] = applet.gp4_b3;
        gpX_bY[2][3] = applet.gp3_b4;
        gpX_bY[3][3] = applet.gp4_b4;
        gpX_bY[2][4] = applet.gp3_b5;
        gpX_bY[3][4] = applet.gp4_b5;
        gpX_bY[2][5] = applet.gp3_b6;
        gpX_bY[3][5] = applet.gp4_b6;
        gpX_bY[2][6] = applet.gp3_b7;
        gpX_bY[3][6] = applet.gp4_b7;
        gpX_bY[2][7] = applet.gp3_b8;
        gpX_bY[3][7] = applet.gp4_b8;
        gpX_bY[2][8] = applet.gp3_b9;
        gpX_bY[3][8] = applet.gp4_b9;
        gpX_bY[2][9] = applet.gp3_b10;
        gpX_bY[3][9] = applet.gp4_b10;
        gpX_bY[2][10] = applet.gp3_b11;
        gpX_bY[3][10] = applet.gp4_b11;
        gpX_bY[2][11] = applet.gp3_b12;
        gpX_bY[3][11] = applet.gp4_b12;
        gpX_bY[2][12] = applet.gp3_b13;
        gpX_bY[3][12] = applet.gp4_b13;
        gpX_bY[2][13] = applet.gp3_b14;
        gpX_bY[3][13] = applet.gp4_b14;
        gpX_bY[2][14] = applet.gp3_b15;
        gpX_bY[3][14] = applet.gp4_b15;
        gpX_bY[2][15] = applet.gp3_b16;
        gpX_bY[3][15] = applet.gp4_b16;
        gpX_bY[2][16] = applet.gp3_b17;
        gpX_bY[3][16] = applet.gp4_b17;
        gpX_bY[2][17] = applet.gp3_b18;
        gpX_bY[3][17] = applet.gp4_b18;
        gpX_bY[2][18] = applet.gp3_b19;
        gpX_bY[3][18] = applet.gp4_b19;
        gpX_bY[2][19] = applet.gp3_b20;
        gpX_bY[3][19] = applet.gp4_b20;
        gpX_bY[2][20] = applet.gp3_b21;
        gpX_bY[3][20] = applet.gp4_b21;
        gpX_bY[2][21] = applet.gp3_b22;
        gpX_bY[3][21] = applet.gp4_b22;
        gpX_bY[2][22] = applet.gp3_b23;
        gpX_bY[3][22] = applet.gp4_b23;
        gpX_bY[2][23] = applet.gp3_b24;
        gpX_bY[3][23] = applet.gp4_b24;
        gpX_bY[2][24] = applet.gp3_b25;
        gpX_bY[3][24] = applet.gp4_b25;
        gpX_bY[2][25] = applet.gp3_b26;
        gpX_bY[3][25] = applet.gp4_b26;
        gpX_bY[2][26] = applet.gp3_b27;
        gpX_bY[3][26] = applet.gp4_b27;
        gpX_bY[2][27] = applet.gp3_b28;
        gpX_bY[3][27] = applet.gp4_b28;
        gpX_bY[2][28] = applet.gp3_b29;
        gpX_bY[3][28] = applet.gp4_b29;
        gpX_bY[2][29] = applet.gp3_b30;
        gpX_bY[3][29] = applet.gp4_b30;
        gpX_bY[2][30] = applet.gp3_b31;
        gpX_bY[3][30] = applet.gp4_b31;
        gpX_bY[2][31] = applet.gp3_b32;
        gpX_bY[3][31] = applet.gp4_b32;

        gpX_bY[4][0] = applet.gp5_b1;
        gpX_bY[5][0] = applet.gp6_b1;
        gpX_bY[4][1] = applet.gp5_b2;
        gpX_bY[5][1] = applet.gp6_b2;
        gpX_bY[4][2] = applet.gp5_b3;
        gpX_bY[5][2] = applet.gp6_b3;
        gpX_bY[4][3] = applet.gp5_b4;
        gpX_bY[5][3] = applet.gp6_b4;
        gpX_bY[4][4] = applet.gp5_b5;
        gpX_bY[5][4] = applet.gp6_b5;
        gpX_bY[4][5] = applet.gp5_b6;
        gpX_bY[5][5] = applet.gp6_b6;
        gpX_bY[4][6] = applet.gp5_b7;
        gpX_bY[5][6] = applet.gp6_b7;
        gpX_bY[4][7] = applet.gp5_b8;
        gpX_bY[5][7] = applet.gp6_b8;
        gpX_bY[4][8] = applet.gp5_b9;
        gpX_bY[5][8] = applet.gp6_b9;
        gpX_bY[4][9] = applet.gp5_b10;
        gpX_bY[5][9] = applet.gp6_b10;
        gpX_bY[4][10] = applet.gp5_b11;
        gpX_bY[5][10] = applet.gp6_b11;
        gpX_bY[4][11] = applet.gp5_b12;
        gpX_bY[5][11] = applet.gp6_b12;
        gpX_bY[4][12] = applet.gp5_b13;
        gpX_bY[5][12] = applet.gp6_b13;
        gpX_bY[4][13] = applet.gp5_b14;
        gpX_bY[5][13] = applet.gp6_b14;
        gpX_bY[4][14] = applet.gp5_b15;
        gpX_bY[5][14] = applet.gp6_b15;
        gpX_bY[4][15] = applet.gp5_b16;
        gpX_bY[5][15] = applet.gp6_b16;
        gpX_bY[4][16] = applet.gp5_b17;
        gpX_bY[5][16] = applet.gp6_b17;
        gpX_bY[4][17] = applet.gp5_b18;
        gpX_bY[5][17] = applet.gp6_b18;
        gpX_bY[4][18] = applet.gp5_b19;
        gpX_bY[5][18] = applet.gp6_b19;
        gpX_bY[4][19] = applet.gp5_b20;
        gpX_bY[5][19] = applet.gp6_b20;
        gpX_bY[4][20] = applet.gp5_b21;
        gpX_bY[5][20] = applet.gp6_b21;
        gpX_bY[4][21] = applet.gp5_b22;
        gpX_bY[5][21] = applet.gp6_b22;
        gpX_bY[4][22] = applet.gp5_b23;
        gpX_bY[5][22] = applet.gp6_b23;
        gpX_bY[4][23] = applet.gp5_b24;
        gpX_bY[5][23] = applet.gp6_b24;
        gpX_bY[4][24] = applet.gp5_b25;
        gpX_bY[5][24] = applet.gp6_b25;
        gpX_bY[4][25] = applet.gp5_b26;
        gpX_bY[5][25] = applet.gp6_b26;
        gpX_bY[4][26] = applet.gp5_b27;
        gpX_bY[5][26] = applet.gp6_b27;
        gpX_bY[4][27] = applet.gp5_b28;
        gpX_bY[5][27] = applet.gp6_b28;
        gpX_bY[4][28] = applet.gp5_b29;
        gpX_bY[5][28] = applet.gp6_b29;
        gpX_bY[4][29] = applet.gp5_b30;
        gpX_bY[5][29] = applet.gp6_b30;
        gpX_bY[4][30] = applet.gp5_b31;
        gpX_bY[5][30] = applet.gp6_b31;
        gpX_bY[4][31] = applet.gp5_b32;
        gpX_bY[5][31] = applet.gp6_b32;

        gpX_bY[6][0] = applet.gp7_b1;
        gpX_bY[7][0] = applet.gp8_b1;
        gpX_bY[6][1] = applet.gp7_b2;
        gpX_bY[7][1] = applet.gp8_b2;
        gpX_bY[6][2] = applet.gp7_b3;
        gpX_bY[7][2] = applet.gp8_b3;
        gpX_bY[6][3] = applet.gp7_b4;
        gpX_bY[7][3] = applet.gp8_b4;
        gpX_bY[6][4] = applet.gp7_b5;
        gpX_bY[7][4] = applet.gp8_b5;
        gpX_bY[6][5] = applet.gp7_b6;
        gpX_bY[7][5] = applet.gp8_b6;
        gpX_bY[6][6] = applet.gp7_b7;
        gpX_bY[7][6] = applet.gp8_b7;
        gpX_bY[6][7] = applet.gp7_b8;
        gpX_bY[7][7] = applet.gp8_b8;
        gpX_bY[6][8] = applet.gp7_b9;
        gpX_bY[7][8] = applet.gp8_b9;
        gpX_bY[6][9] = applet.gp7_b10;
        gpX_bY[7][9] = applet.gp8_b10;
        gpX_bY[6][10] = applet.gp7_b11;
        gpX_bY[7][10] = applet.gp8_b11;
        gpX_bY[6][11] = applet.gp7_b12;
        gpX_bY[7][11] = applet.gp8_b12;
        gpX_bY[6][12] = applet.gp7_b13;
        gpX_bY[7][12] = applet.gp8_b13;
        gpX_bY[6][13] = applet.gp7_b14;
        gpX_bY[7][13] = applet.gp8_b14;
        gpX_bY[6][14] = applet.gp7_b15;
        gpX_bY[7][14] = applet.gp8_b15;
        gpX_bY[6][15] = applet.gp7_b16;
        gpX_bY[7][15] = applet.gp8_b16;
        gpX_bY[6][16] = applet.gp7_b17;
        gpX_bY[7][16] = applet.gp8_b17;
        gpX_bY[6][17] = applet.gp7_b18;
        gpX_bY[7][17] = applet.gp8_b18;
        gpX_bY[6][18] = applet.gp7_b19;
        gpX_bY[7][18] = applet.gp8_b19;
        gpX_bY[6][19] = applet.gp7_b20;
        gpX_bY[7][19] = applet.gp8_b20;
        gpX_bY[6][20] = applet.gp7_b21;
        gpX_bY[7][20] = applet.gp8_b21;
        gpX_bY[6][21] = applet.gp7_b22;
        gpX_bY[7][21] = applet.gp8_b22;
        gpX_bY[6][22] = applet.gp7_b23;
        gpX_bY[7][22] = applet.gp8_b23;
        gpX_bY[6][23] = applet.gp7_b24;
        gpX_bY[7][23] = applet.gp8_b24;
        gpX_bY[6][24] = applet.gp7_b25;
        gpX_bY[7][24] = applet.gp8_b25;
        gpX_bY[6][25] = applet.gp7_b26;
        gpX_bY[7][25] = applet.gp8_b26;
        gpX_bY[6][26] = applet.gp7_b27;
        gpX_bY[7][26] = applet.gp8_b27;
        gpX_bY[6][27] = applet.gp7_b28;
        gpX_bY[7][27] = applet.gp8_b28;
        gpX_bY[6][28] = applet.gp7_b29;
        gpX_bY[7][28] = applet.gp8_b29;
        gpX_bY[6][29] = applet.gp7_b30;
        gpX_bY[7][29] = applet.gp8_b30;
        gpX_bY[6][30] = applet.gp7_b31;
        gpX_bY[7][30] = applet.gp8_b31;
        gpX_bY[6][31] = applet.gp7_b32;
        gpX_bY[7][31] = applet.gp8_b32;

        // The A/P cells are assigned in pairs, n and n+16, which is still a one-to-one mapping.
        ap_bouclesX[0] = applet.ap_b1;
        ap_bouclesX[16] = applet.ap_b17;
        ap_bouclesX[1] = applet.ap_b2;
        ap_bouclesX[17] = applet.ap_b18;
        ap_bouclesX[2] = applet.ap_b3;
        ap_bouclesX[18] = applet.ap_b19;
        ap_bouclesX[3] = applet.ap_b4;
        ap_bouclesX[19] = applet.ap_b20;
        ap_bouclesX[4] = applet.ap_b5;
        ap_bouclesX[20] = applet.ap_b21;
        ap_bouclesX[5] = applet.ap_b6;
        ap_bouclesX[21] = applet.ap_b22;
        ap_bouclesX[6] = applet.ap_b7;
        ap_bouclesX[22] = applet.ap_b23;
        ap_bouclesX[7] = applet.ap_b8;
        ap_bouclesX[23] = applet.ap_b24;
        ap_bouclesX[8] = applet.ap_b9;
        ap_bouclesX[24] = applet.ap_b25;
        ap_bouclesX[9] = applet.ap_b10;
        ap_bouclesX[25] = applet.ap_b26;
        ap_bouclesX[10] = applet.ap_b11;
        ap_bouclesX[26] = applet.ap_b27;
        ap_bouclesX[11] = applet.ap_b12;
        ap_bouclesX[27] = applet.ap_b28;
        ap_bouclesX[12] = applet.ap_b13;
        ap_bouclesX[28] = applet.ap_b29;
        ap_bouclesX[13] = applet.ap_b14;
        ap_bouclesX[29] = applet.ap_b30;
        ap_bouclesX[14] = applet.ap_b15;
        ap_bouclesX[30] = applet.ap_b31;
        ap_bouclesX[15] = applet.ap_b16;
        ap_bouclesX[31] = applet.ap_b32;
    }

	    /**
	     * Shows the heating mode, the four water heaters and the eight zones. Each zone case
	     * repeats the same rules on its own widgets and on derogation[zone-1].
	     */
	    private void rafraich_onglet_energie(){
	         
	          // Rebuilt for each zone before it is written to that zone's temperature field.
	          String 		 temp_aff =""; 
	          
	          
	          // Bits 3-2 of general[0] choose the mode: 4 and 8 light their own indicator and
	          // enable the override lists, 12 lights the mode_hg indicator and disables them, and
	          // 0 changes nothing.
	          if ((struct_exploi.general[0]&12) == 4)
	          { 
	        	  applet.mode_hiver.setBackground(applet.rouge); 
	        	  applet.mode_ete.setBackground(applet.couleur_repos); 
	        	  applet.mode_hg.setBackground(applet.couleur_repos); 
	        	  applet.derog_zone1.setEnabled(true);
	        	  applet.derog_zone2.setEnabled(true); 
	        	  applet.derog_zone3.setEnabled(true);
	        	  applet.derog_zone4.setEnabled(true);
	        	  applet.derog_zone5.setEnabled(true);
	        	  applet.derog_zone6.setEnabled(true);
	        	  applet.derog_zone7.setEnabled(true);
	        	  applet.derog_zone8.setEnabled(true);
	        	  
	        	  }
	          else if ((struct_exploi.general[0]&12) == 8)
	          { 
	        	  applet.mode_hiver.setBackground(applet.couleur_repos);
	        	  applet.mode_ete.setBackground(applet.rouge); 
	        	  applet.mode_hg.setBackground(applet.couleur_repos); 
	        	  applet.derog_zone1.setEnabled(true); 
	        	  applet.derog_zone2.setEnabled(true);
	        	  applet.derog_zone3.setEnabled(true); 
	        	  applet.derog_zone4.setEnabled(true);
	        	  applet.derog_zone5.setEnabled(true);
	        	  applet.derog_zone6.setEnabled(true);
	        	  applet.derog_zone7.setEnabled(true); 
	        	  applet.derog_zone8.setEnabled(true); }
	          else if ((struct_exploi.general[0]&12) == 12)
	          { 
	        	  // In mode 12 the override lists are disabled, and the zone cases below show a
	        	  // fixed state text instead of the zone mode.
	        	  applet.mode_hiver.setBackground(applet.couleur_repos); 
	        	  applet.mode_ete.setBackground(applet.couleur_repos); 
	        	  applet.mode_hg.setBackground(applet.rouge); 
	        	  applet.derog_zone1.setEnabled(false);
	        	  applet.derog_zone2.setEnabled(false); 
	        	  applet.derog_zone3.setEnabled(false); 
	        	  applet.derog_zone4.setEnabled(false); 
	        	  applet.derog_zone5.setEnabled(false); 
	        	  applet.derog_zone6.setEnabled(false);
	        	  applet.derog_zone7.setEnabled(false); 
	        	  applet.derog_zone8.setEnabled(false); }
	       
	          
	          // Each heater has an output bit (0x40, 0x10, 0x04, 0x01 for heaters 1-4) that lights
	          // its indicator red.
	          if ((struct_exploi.ECS&0x40) != 0)
	        	  applet.cumul1_sort.setBackground(applet.rouge); 
	            else
	            	applet.cumul1_sort.setBackground(applet.couleur_repos);
	          
	          if ((struct_exploi.ECS&0x10) != 0)
	        	  applet.cumul2_sort.setBackground(applet.rouge);
	          else
	        	  applet.cumul2_sort.setBackground(applet.couleur_repos);
	          
	          if ((struct_exploi.ECS&0x04) != 0)
	        	  applet.cumul3_sort.setBackground(applet.rouge);
	          	else
	          		applet.cumul3_sort.setBackground(applet.couleur_repos);
	          
	          if ((struct_exploi.ECS&0x01) != 0)
	        	  applet.cumul4_sort.setBackground(applet.rouge);
	          else
	        	  applet.cumul4_sort.setBackground(applet.couleur_repos);
	          
	          
	         
	          
	          // The state text uses the override bit (0x80, 0x20, 0x08, 0x02): clear gives "Auto",
	          // otherwise the output bit chooses between the two override texts. For example ECS
	          // 0xC2 gives heater 1 overridden and on, and heater 4 overridden and off.
	          if ((struct_exploi.ECS&0x80) == 0)
	        	  applet.cumul1_etat.setText("Auto"); 
	          else 
	          {
	        	  if ((struct_exploi.ECS&0x40) != 0) 
	        		  applet.cumul1_etat.setText("Dérogé"); 
	        	  else 
	        		  applet.cumul1_etat.setText("Délesté");
	          } 
	          if ((struct_exploi.ECS&0x20) == 0)
	        	  applet.cumul2_etat.setText("Auto"); 
	          else 
	          {
	        	  if ((struct_exploi.ECS&0x10) != 0) 
	        		  applet.cumul2_etat.setText("Dérogé"); 
	        	  else 
	        		  applet.cumul2_etat.setText("Délesté");
	          } 
	          if ((struct_exploi.ECS&0x08) == 0)
	        	  applet.cumul3_etat.setText("Auto"); 
	          else 
	          {
	        	  if ((struct_exploi.ECS&0x04) != 0) 
	        		  applet.cumul3_etat.setText("Dérogé"); 
	        	  else 
	        		  applet.cumul3_etat.setText("Délesté");
	          } 
	          if ((struct_exploi.ECS&0x02) == 0)
	        	  applet.cumul4_etat.setText("Auto"); 
	          else 
	          {
	        	  if ((struct_exploi.ECS&0x01) != 0) 
	        		  applet.cumul4_etat.setText("Dérogé"); 
	        	  else 
	        		  applet.cumul4_etat.setText("Délesté");
	          } 
	          // masque is set again to 1 << i in every case before it is used.
	          int masque=1;
	          int derogation = 0;
	          int val_temp=0;
	          
	          // Each zone has two bytes in zones_ch_cl: the first holds flags and the 2 high bits
	          // of the value, the second the low 8 bits.
	          for (int i=0 ; i < 8 ; i ++)
	          {
	        	  // A 10-bit temperature in tenths with the same 354 offset as the technical
	        	  // inputs.
	        	  val_temp=(((struct_exploi.zones_ch_cl[i*2]&3)<<8) + (struct_exploi.zones_ch_cl[(i*2)+1]&0xFF));
	        	  
	        	  // Only zone 8 gets the +440 shift, and only when bit 7 of param_chaud is set,
	        	  // the same flag vanne_3_voies uses. For example raw 0 becomes 440, shown
	        	  // "+8,6°C".
	        	  if (i == 7)
	        		  if ((struct_inst.param_chaud&0x80)!= 0)
	        			  val_temp+=440;
	        	  
	        	  
	        	     
	        	  // The sign is chosen before subtracting, so the magnitude stays positive for the
	        	  // integer and tenths parts.
	        	  if (val_temp < 354)
	        	  {
	        		  temp_aff="-"; 
	        		  val_temp=354-val_temp; 
	        	  }
	        	  else 
	        	  { 
	        		  temp_aff="+"; 
	        		  val_temp=(val_temp-354); 
	        	  }
	        		
	        		
	        		  // Whole degrees and tenths are joined with a comma; raw 400 gives "+4,6°C".
	        		  temp_aff= temp_aff + (val_temp/10);
	        		  temp_aff= temp_aff + ",";
	        		  temp_aff= temp_aff + (val_temp%10); 
	        		  temp_aff= temp_aff +"°C";
	        		

	        	   // The cases differ only in the widgets they write and the derogation byte they
	        	   // read.
	        	   switch (i)
	        	   {
		        	   // Zone 1: a state text from the mode or the zone flags, an output colour, a
		        	   // threshold colour, an override selection and a shedding text.
		        	   case 0:
	
		        		  applet.temp_zone1.setText(temp_aff);
		        		  
		        		  
		        		  // In mode 12 the state text is fixed and white, whatever the zone bits
		        		  // say.
		        		  if ((struct_exploi.general[0]&12) == 12)
		        		  {
		        			  applet.etat_zone1.setText("Hors Gel");
		        			  applet.etat_zone1.setBackground(applet.blanc);
		        		  }
		        		  else
		        			  
		        		  { 
		        			  // Otherwise bits 7-6 of the zone byte give 01 blue, 10 green, and 00
		        			  // or 11 the red state.
		        			  if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x40)
			        		  	{
			        			  applet.etat_zone1.setText("Absence"); 
			        			  applet.etat_zone1.setBackground(applet.bleu);
			        		  	}
					        else if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x80)
						        {
					        	  applet.etat_zone1.setText("Présence"); 
					        	  applet.etat_zone1.setBackground(applet.vert);
						        }
					        else
						        {
					        	  applet.etat_zone1.setText("Confort"); 
					        	  applet.etat_zone1.setBackground(applet.rouge);
						        }
					        	  
				       }
		        		
		        		  // Bit 3 of the zone byte turns the output on; its colour then follows
		        		  // bit 2 of general[0], blue if clear and red if set.
		        		  if ((struct_exploi.zones_ch_cl[i*2]&0x08)== 0)
		        			  applet.etat_sort_zone1.setBackground(applet.couleur_repos);
		        		  else 
		        		  {
		        			  if ((struct_exploi.general[0]&4)== 0)
		        				  applet.etat_sort_zone1.setBackground(applet.bleu);
		        			  else 
		        				  applet.etat_sort_zone1.setBackground(applet.rouge);
		        		  }
		        		  
		        		  // Bit 5 takes priority and shows blue; bit 4 alone shows red; neither
		        		  // leaves the rest colour.
		        		  if ((struct_exploi.zones_ch_cl[i*2]&0x20)!= 0)
		        			  applet.etat_seuil_zone1.setBackground(applet.bleu);
		        		  else 
		        			  {
		        			  if ((struct_exploi.zones_ch_cl[i*2]&0x10)!= 0)
		        				  applet.etat_seuil_zone1.setBackground(applet.rouge);
		        			  else 
		        				  applet.etat_seuil_zone1.setBackground(applet.couleur_repos);
		        		  		} 
		        		  
		        		  
		        		  // The applet flag is true only while this thread changes the override
		        		  // selection, and is cleared straight after.
		        		  applet.modification_thread_rafraich=true;
		                 
		        		  // Override values below 5 come from the low 3 bits of the byte; 5 and
		        		  // above use bits 5-3 plus 5. For example 0x03 selects entry 2 and 0x15
		        		  // gives 2+5 = 7, entry 6.
		        		  if ((struct_exploi.derogation[0] & 7) < 5) 
		                        derogation = (struct_exploi.derogation[0] & 7); 
		        		  else derogation = ((struct_exploi.derogation[0] & 56) >> 3)+5;
		                
		        		  // The list index is the override value minus one.
		        		  applet.derog_zone1.setSelectedIndex(derogation-1);
		                  applet.modification_thread_rafraich=false; 
		        		  
		                  
		                  masque=1<<i;
		                  // Bit 2 of the zone byte takes priority; otherwise bit i of delest marks
		                  // the zone as shed, and neither gives "-".
		                  if ((struct_exploi.zones_ch_cl[i*2]&0x04)!= 0)
		                	  applet.zone1_delest_gaspi.setText("Anti-gaspillage");
		                  else
		                  {
		                	  if ((struct_exploi.delest & masque)!= 0)
		                		  applet.zone1_delest_gaspi.setText("Délestée");
		                	  else
		                		  applet.zone1_delest_gaspi.setText("-");
		                  }
		                  
		                
		        		  
		        		  break;
		        	   
		        	   // Zone 2: same rules as zone 1, using derogation[1] and bit 1 of delest.
		        	   case 1 : 
		     
		        		  applet.temp_zone2.setText(temp_aff); 
		        		  
		        		  
		        		  if ((struct_exploi.general[0]&12) == 12)
		        		  {
		        			  applet.etat_zone2.setText("Hors Gel"); 
		        			  applet.etat_zone2.setBackground(applet.blanc);
		        		  }
		        		  else
		        		  {
		        			  if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x40)
			        		  	{
			        			  applet.etat_zone2.setText("Absence");
			        			  applet.etat_zone2.setBackground(applet.bleu);
			        		  	}
					        else if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x80)
						        {
					        	  applet.etat_zone2.setText("Présence"); 
					        	  applet.etat_zone2.setBackground(applet.vert);
						        }
					        else
						        {
					        	  applet.etat_zone2.setText("Confort");
					        	  applet.etat_zone2.setBackground(applet.rouge);
						        }
		        		  }
		        		  
		        		  if ((struct_exploi.zones_ch_cl[i*2]&0x08)== 0)
		        			  applet.etat_sort_zone2.setBackground(applet.couleur_repos);
		        		  else 
		        		  {
		        			  if ((struct_exploi.general[0]&4)== 0)
		        				  applet.etat_sort_zone2.setBackground(applet.bleu);
		        			  else 
		        				  applet.etat_sort_zone2.setBackground(applet.rouge);
		        		  }
		        		  
		        		  if ((struct_exploi.zones_ch_cl[i*2]&0x20)!= 0)
		        			  applet.etat_seuil_zone2.setBackground(applet.bleu);
		        		  else 
		        			  {
		        			  if ((struct_exploi.zones_ch_cl[i*2]&0x10)!= 0)
		        				  applet.etat_seuil_zone2.setBackground(applet.rouge);
		        			  else 
		        				  applet.etat_seuil_zone2.setBackground(applet.couleur_repos);
		        		  		} 
		        		  
		        		  
		        		  applet.modification_thread_rafraich=true;
		                  if ((struct_exploi.derogation[1] & 7) < 5) 
		                         derogation = (struct_exploi.derogation[1] & 7); 
		                  else derogation = ((struct_exploi.derogation[1] & 56) >> 3)+5;
		                  applet.derog_zone2.setSelectedIndex(derogation-1);
		                  applet.modification_thread_rafraich=false;  
		                  
		                  
		                  masque=1<<i;
		                  if ((struct_exploi.zones_ch_cl[i*2]&0x04)!= 0)
		                      applet.zone2_delest_gaspi.setText("Anti-gaspillage");
		                  else
		                  {
		                       if ((struct_exploi.delest & masque)!= 0)
		                    	   applet.zone2_delest_gaspi.setText("Délestée");
		                       else
		                    	   applet.zone2_delest_gaspi.setText("-");
		                  }
		                  
		                  break;
		        	   
		        	   // Zone 3: same rules, using derogation[2] and bit 2 of delest.
		        	   case 2 :
		        		   
		        		  applet.temp_zone3.setText(temp_aff); 
		        		  
		        		  if ((struct_exploi.general[0]&12) == 12)
		        		  {
		        			  applet.etat_zone3.setText("Hors Gel"); 
		        			  applet.etat_zone3.setBackground(applet.blanc);
		        		  }
		        		  else
		        		  {
		        			  if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x40)
			        		  	{
			        			  applet.etat_zone3.setText("Absence");
			        			  applet.etat_zone3.setBackground(applet.bleu);
			        		  	}
					        else if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x80)
						        {
					        	  applet.etat_zone3.setText("Présence"); 
					        	  applet.etat_zone3.setBackground(applet.vert);
						        }
					        else
						        {
					        	  applet.etat_zone3.setText("Confort");
					        	  applet.etat_zone3.setBackground(applet.rouge);
						        }
		        		  }
		        		  
		        		  if ((struct_exploi.zones_ch_cl[i*2]&0x08)== 0)
		        			  applet.etat_sort_zone3.setBackground(applet.couleur_repos);
		        		  else 
		        		  {
		        			  if ((struct_exploi.general[0]&4)== 0)
		        				  applet.etat_sort_zone3.setBackground(applet.bleu);
		        			  else 
		        				  applet.etat_sort_zone3.setBackground(applet.rouge);
		        		  }
		        		  
		        		  if ((struct_exploi.zones_ch_cl[i*2]&0x20)!= 0)
		        			  applet.etat_seuil_zone3.setBackground(applet.bleu);
		        		  else 
		        			  {
		        			  if ((struct_exploi.zones_ch_cl[i*2]&0x10)!= 0)
		        				  applet.etat_seuil_zone3.setBackground(applet.rouge);
		        			  else 
		        				  applet.etat_seuil_zone3.setBackground(applet.couleur_repos);
		        		  		} 
		        		  

		        		  applet.modification_thread_rafraich=true;
		                  if ((struct_exploi.derogation[2] & 7) < 5) 
		                      derogation = (struct_exploi.derogation[2] & 7); 
		                  else 
		                	  derogation = ((struct_exploi.derogation[2] & 56) >> 3)+5;
		                  applet.derog_zone3.setSelectedIndex(derogation-1);
		                  applet.modification_thread_rafraich=false; 
		        		  
		                  masque=1<<i;
		                  if ((struct_exploi.zones_ch_cl[i*2]&0x04)!= 0)
		                      applet.zone3_delest_gaspi.setText("Anti-gaspillage");
		                  else
		                  {
		                       if ((struct_exploi.delest & masque)!= 0)
		                    	   applet.zone3_delest_gaspi.setText("Délestée");
		                       else
		                    	   applet.zone3_delest_gaspi.setText("-");
		                  }
		                  
		                  break; 
		        	   
		        	   // Zone 4: same rules, using derogation[3] and bit 3 of delest.
		        	   case 3: 
			        		  applet.temp_zone4.setText(temp_aff); 
			        		  
			        		  if ((struct_exploi.general[0]&12) == 12)
			        		  {
			        			  applet.etat_zone4.setText("Hors Gel"); 
			        			  applet.etat_zone4.setBackground(applet.blanc);
			        		  }
			        		  else
			        		  {
			        			  if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x40)
				        		  	{
				        			  applet.etat_zone4.setText("Absence");
				        			  applet.etat_zone4.setBackground(applet.bleu);
				        		  	}
						        else if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x80)
							        {
						        	  applet.etat_zone4.setText("Présence"); 
						        	  applet.etat_zone4.setBackground(applet.vert);
							        }
						        else
							        {
						        	  applet.etat_zone4.setText("Confort");
						        	  applet.etat_zone4.setBackground(applet.rouge);
							        }
			        		  }
			        		  
			        		  if ((struct_exploi.zones_ch_cl[i*2]&0x08)== 0)
			        			  applet.etat_sort_zone4.setBackground(applet.couleur_repos);
			        		  else 
			        		  {
			        			  if ((struct_exploi.general[0]&4)== 0)
			        				  applet.etat_sort_zone4.setBackground(applet.bleu);
			        			  else 
			        				  applet.etat_sort_zone4.setBackground(applet.rouge);
			        		  }
			        		  
			        		  if ((struct_exploi.zones_ch_cl[i*2]&0x20)!= 0)
			        			  applet.etat_seuil_zone4.setBackground(applet.bleu);
			        		  else 
			        			  {
			        			  if ((struct_exploi.zones_ch_cl[i*2]&0x10)!= 0)
			        				  applet.etat_seuil_zone4.setBackground(applet.rouge);
			        			  else 
			        				  applet.etat_seuil_zone4.setBackground(applet.couleur_repos);
			        		  		} 
		        		   
			        		  
			        		  applet.modification_thread_rafraich=true;
			        		  if ((struct_exploi.derogation[3] & 7) < 5) 
			        			  derogation = (struct_exploi.derogation[3] & 7); 
			        		  else 
			        			  derogation = ((struct_exploi.derogation[3] & 56) >> 3)+5;
			        		  applet.derog_zone4.setSelectedIndex(derogation-1); 
			        		  applet.modification_thread_rafraich=false;
			        		  
			                  masque=1<<i;
			                  if ((struct_exploi.zones_ch_cl[i*2]&0x04)!= 0)
			                      applet.zone4_delest_gaspi.setText("Anti-gaspillage");
			                  else
			                  {
			                       if ((struct_exploi.delest & masque)!= 0)
			                    	   applet.zone4_delest_gaspi.setText("Délestée");
			                       else
			                    	   applet.zone4_delest_gaspi.setText("-");
			                  }		                  
			        		  break;
		        	   
		        	   // Zone 5: same rules, using derogation[4] and bit 4 of delest.
		        	   case 4:  
			        		  applet.temp_zone5.setText(temp_aff);  
			        		  
			        		  if ((struct_exploi.general[0]&12) == 12)
			        		  {
			        			  applet.etat_zone5.setText("Hors Gel");  
			        			  applet.etat_zone5.setBackground(applet.blanc);
			        		  }
			        		  else
			        		  {
			        			  if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x40)
				        		  	{
				        			  applet.etat_zone5.setText("Absence"); 
				        			  applet.etat_zone5.setBackground(applet.bleu);
				        		  	}
						        else if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x80)
							        {
						        	  applet.etat_zone5.setText("Présence");  
						        	  applet.etat_zone5.setBackground(applet.vert);
							        }
						        else
							        {
						        	  applet.etat_zone5.setText("Confort"); 
						        	  applet.etat_zone5.setBackground(applet.rouge);
							        }
			        		  }
			        		  
			        		  if ((struct_exploi.zones_ch_cl[i*2]&0x08)== 0)
			        			  applet.etat_sort_zone5.setBackground(applet.couleur_repos);
			        		  else 
			        		  {
			        			  if ((struct_exploi.general[0]&4)== 0)
			        				  applet.etat_sort_zone5.setBackground(applet.bleu);
			        			  else 
			        				  applet.etat_sort_zone5.setBackground(applet.rouge);
			        		  }
			        		  
			        		  if ((struct_exploi.zones_ch_cl[i*2]&0x20)!= 0)
			        			  applet.etat_seuil_zone5.setBackground(applet.bleu);
			        		  else 
			        			  {
			        			  if ((struct_exploi.zones_ch_cl[i*2]&0x10)!= 0)
			        				  applet.etat_seuil_zone5.setBackground(applet.rouge);
			        			  else 
			        				  applet.etat_seuil_zone5.setBackground(applet.couleur_repos);
			        		  		} 
		        		  
			        		  
			        		  applet.modification_thread_rafraich=true;
			                  if ((struct_exploi.derogation[4] & 7) < 5) 
			                    derogation = (struct_exploi.derogation[4] & 7); 
			                  else derogation = ((struct_exploi.derogation[4] & 56) >> 3)+5;
			                  applet.derog_zone5.setSelectedIndex(derogation-1); 
			        		  applet.modification_thread_rafraich=false;
			                
			                  masque=1<<i;
			                  if ((struct_exploi.zones_ch_cl[i*2]&0x04)!= 0)
			                      applet.zone5_delest_gaspi.setText("Anti-gaspillage");
			                  else
			                  {
			                       if ((struct_exploi.delest & masque)!= 0)
			                    	   applet.zone5_delest_gaspi.setText("Délestée");
			                       else
			                    	   applet.zone5_delest_gaspi.setText("-");
			                  }
	
			        		  break;
								  
							 // Zone 6: same rules, using derogation[5] and bit 5 of delest.
							 case 5: 
					        		  applet.temp_zone6.setText(temp_aff);  
					        		  
					        		  if ((struct_exploi.general[0]&12) == 12)
					        		  {
					        			  applet.etat_zone6.setText("Hors Gel");  
					        			  applet.etat_zone6.setBackground(applet.blanc);
					        		  }
					        		  else
					        		  {
					        			  if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x40)
						        		  	{
						        			  applet.etat_zone6.setText("Absence"); 
						        			  applet.etat_zone6.setBackground(applet.bleu);
						        		  	}
								        else if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x80)
									        {
								        	  applet.etat_zone6.setText("Présence");  
								        	  applet.etat_zone6.setBackground(applet.vert);
									        }
								        else
									        {
								        	  applet.etat_zone6.setText("Confort"); 
								        	  applet.etat_zone6.setBackground(applet.rouge);
									        }
					        		  }
									        
									        	  
								        
								        		  if ((struct_exploi.zones_ch_cl[i*2]&0x08)== 0)
								        			  applet.etat_sort_zone6.setBackground(applet.couleur_repos);
								        		  else 
								        		  {
								        			  if ((struct_exploi.general[0]&4)== 0)
								        				  applet.etat_sort_zone6.setBackground(applet.bleu);
								        			  else 
								        				  applet.etat_sort_zone6.setBackground(applet.rouge);
								        		  }
									        	  
					        		  if ((struct_exploi.zones_ch_cl[i*2]&0x20)!= 0)
					        			  applet.etat_seuil_zone6.setBackground(applet.bleu);
					        		  else 
					        			  {
					        			  if ((struct_exploi.zones_ch_cl[i*2]&0x10)!= 0)
					        				  applet.etat_seuil_zone6.setBackground(applet.rouge);
					        			  else 
					        				  applet.etat_seuil_zone6.setBackground(applet.couleur_repos);
					        		  		} 
								
			    	                  applet.modification_thread_rafraich=true;
								       
			    	                  if ((struct_exploi.derogation[5] & 7) < 5) 
			    	                      derogation = (struct_exploi.derogation[5] & 7); 
			    	                  else 
			    	                	  derogation = ((struct_exploi.derogation[5] & 56) >> 3)+5;
			    	                  applet.derog_zone6.setSelectedIndex(derogation-1);

			    	                  applet.modification_thread_rafraich = false;
			    	                  
								                  masque=1<<i;
								                  if ((struct_exploi.zones_ch_cl[i*2]&0x04)!= 0)
								                      applet.zone6_delest_gaspi.setText("Anti-gaspillage");
								                  else
								                  {
								                       if ((struct_exploi.delest & masque)!= 0)
								                    	   applet.zone6_delest_gaspi.setText("Délestée");
								                       else
								                    	   applet.zone6_delest_gaspi.setText("-");
								                  }
							
								        		  break;
								        		  
								 // Zone 7: same rules, using derogation[6] and bit 6 of delest.
								 case 6 : 
						        		  applet.temp_zone7.setText(temp_aff);  
						        		  
						        		  if ((struct_exploi.general[0]&12) == 12)
						        		  {
						        			  applet.etat_zone7.setText("Hors Gel");  
						        			  applet.etat_zone7.setBackground(applet.blanc);
						        		  }
						        		  else
						        		  {
						        			  if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x40)
							        		  	{
							        			  applet.etat_zone7.setText("Absence"); 
							        			  applet.etat_zone7.setBackground(applet.bleu);
							        		  	}
									        else if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x80)
										        {
									        	  applet.etat_zone7.setText("Présence");  
									        	  applet.etat_zone7.setBackground(applet.vert);
										        }
									        else
										        {
									        	  applet.etat_zone7.setText("Confort"); 
									        	  applet.etat_zone7.setBackground(applet.rouge);
										        }
						        		  }
										        	  
						        		  if ((struct_exploi.zones_ch_cl[i*2]&0x08)== 0)
						        			  applet.etat_sort_zone7.setBackground(applet.couleur_repos);
						        		  else 
						        		  {
						        			  if ((struct_exploi.general[0]&4)== 0)
						        				  applet.etat_sort_zone7.setBackground(applet.bleu);
						        			  else 
						        				  applet.etat_sort_zone7.setBackground(applet.rouge);
						        		  }
										        	  
						        		  if ((struct_exploi.zones_ch_cl[i*2]&0x20)!= 0)
						        			  applet.etat_seuil_zone7.setBackground(applet.bleu);
						        		  else 
						        			  {
						        			  if ((struct_exploi.zones_ch_cl[i*2]&0x10)!= 0)
						        				  applet.etat_seuil_zone7.setBackground(applet.rouge);
						        			  else 
						        				  applet.etat_seuil_zone7.setBackground(applet.couleur_repos);
						        		  		} 
									
								 					 applet.modification_thread_rafraich=true;								
				    	                 
				    	                  
				    	                  if ((struct_exploi.derogation[6] & 7) < 5) 
				    	                        derogation = (struct_exploi.derogation[6] & 7); 
				    	                  else 
				    	                	  derogation = ((struct_exploi.derogation[6] & 56) >> 3)+5;
										        	  
				    	                  applet.derog_zone7.setSelectedIndex(derogation-1);
				    	                                
				    	                  applet.modification_thread_rafraich=false;
										              
							           		     masque=1<<i;
								                 if ((struct_exploi.zones_ch_cl[i*2]&0x04)!= 0)
								                      applet.zone7_delest_gaspi.setText("Anti-gaspillage");
								                  else
								                  {
								                       if ((struct_exploi.delest & masque)!= 0)
								                    	   applet.zone7_delest_gaspi.setText("Délestée");
								                       else
								                    	   applet.zone7_delest_gaspi.setText("-");
								                  }
													
									  		 
										        break;
										        
								// Zone 8: same rules, but its temperature may include the +440
								// shift, and vanne_3_voies may have hidden its state and override
								// widgets.
								case 7:
						        		  applet.temp_zone8.setText(temp_aff);  
						        		  
						        		  if ((struct_exploi.general[0]&12) == 12)
						        		  {
						        			  applet.etat_zone8.setText("Hors Gel");  
						        			  applet.etat_zone8.setBackground(applet.blanc);
						        		  }
						        		  else
						        		  {
						        			  if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x40)
							        		  	{
							        			  applet.etat_zone8.setText("Absence"); 
							        			  applet.etat_zone8.setBackground(applet.bleu);
							        		  	}
									        else if ((struct_exploi.zones_ch_cl[i*2]&0xC0) == 0x80)
										        {
									        	  applet.etat_zone8.setText("Présence");  
									        	  applet.etat_zone8.setBackground(applet.vert);
										        }
									        else
										        {
									        	  applet.etat_zone8.setText("Confort"); 
									        	  applet.etat_zone8.setBackground(applet.rouge);
										        }
						        		  }
										        	  
						        		  if ((struct_exploi.zones_ch_cl[i*2]&0x08)== 0)
						        			  applet.etat_sort_zone8.setBackground(applet.couleur_repos);
						        		  else 
						        		  {
						        			  if ((struct_exploi.general[0]&4)== 0)
						        				  applet.etat_sort_zone8.setBackground(applet.bleu);
						        			  else 
						        				  applet.etat_sort_zone8.setBackground(applet.rouge);
						        		  }
										        	  
						        		  if ((struct_exploi.zones_ch_cl[i*2]&0x20)!= 0)
						        			  applet.etat_seuil_zone8.setBackground(applet.bleu);
						        		  else 
						        			  {
						        			  if ((struct_exploi.zones_ch_cl[i*2]&0x10)!= 0)
						        				  applet.etat_seuil_zone8.setBackground(applet.rouge);
						        			  else 
						        				  applet.etat_seuil_zone8.setBackground(applet.couleur_repos);
						        		  		} 
									
									   applet.modification_thread_rafraich=true;				
				    	                  
				    	                  
				    	                  if ((struct_exploi.derogation[7] & 7) < 5) 
				    	                        derogation = (struct_exploi.derogation[7] & 7); 
				    	                  else
				    	                	  derogation = ((struct_exploi.derogation[7] & 56) >> 3)+5;
										        	  
				    	                  applet.derog_zone8.setSelectedIndex(derogation-1);
				    	                                
				    	                  applet.modification_thread_rafraich=false;
										              
							           		     masque=1<<i;
								                 if ((struct_exploi.zones_ch_cl[i*2]&0x04)!= 0)
								                      applet.zone8_delest_gaspi.setText("Anti-gaspillage");
								                  else
								                  {
								                       if ((struct_exploi.delest & masque)!= 0)
								                    	   applet.zone8_delest_gaspi.setText("Délestée");
								                       else
								                    	   applet.zone8_delest_gaspi.setText("-");
								                  }
													
									  		 
										        break;
											      }
										  }
							
									
									 
										
				           
	            
                 
            }

	/**
	 * Writes the outside temperature, its threshold colour, the UV level with a colour band, and
	 * wind speed and direction into one label.
	 */
	private void rafraich_meteo ()
	{
		// All three strings start empty; the orientation keeps "" if the sector computed below
		// matches no case.
		String temperature="";
		String vitesse="";
		String orientation="";
		
		// Affichage de la temperature
		int val_temp=((struct_exploi.general[0]&0x3)<<8) + (struct_exploi.general[1]&0xff);

		// The outside temperature uses the 354 offset in tenths: raw 330 gives "-2,4°C".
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
		
		// Whole degrees, comma, tenths and the degree sign, as in the other temperature fields.
		temperature+=val_temp/10+","+val_temp%10+"\u00b0C";
		applet.temp_ext.setText(temperature);

		// Voyants de temperature
		if ((struct_exploi.general[0]&0x20)!=0)
			applet.seuil_temp.setBackground(applet.bleu);
		else
			if ((struct_exploi.general[0]&0x10)!=0)
				applet.seuil_temp.setBackground(applet.rouge);
			else
				applet.seuil_temp.setBackground(applet.couleur_repos);
		
		// Affichage du niveau UV
		applet.niveau_uv.setText(Integer.toString(struct_exploi.UV&0xff));
		// The UV bands are 0-2 green, 3-5 yellow, 6-7 orange, 8-10 bright red and 11 or more
		// purple; masking with 0xff keeps the byte in 0-255.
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
		// vent x 3600 / 1000 is the speed in tenths; vent 100 gives 360, shown "36,0".
		vitesse=vitesse+val_vitesse/10 + "," + val_vitesse%10;	
		// Direction du vent
		int angle=(struct_exploi.dir_vent&0xff)*2;
		// The direction byte doubled gives the angle; adding 22 (360/16) and dividing by 45
		// (360/8) rounds to the nearest of eight sectors. Byte 45 gives 90, (90+22)/45 = 2, "E";
		// byte 170 gives 340, (362)/45 = 8, back to "N".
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
		// One label combines speed, angle and sector, as in "36,0Km/h : 90° (E)".
		applet.ane_gir.setText(vitesse + "Km/h : " + angle + "\u00b0 (" + orientation + ")");
	}
	
	/**
	 * Shows mains presence, two tariff indicators and the current draw, all from general_bis and
	 * conso.
	 */
	private void rafraich_alimentation()
	{
		// Presence secteur
		if ((struct_exploi.general_bis&0x08)!=0)
		{
			// Bit 3 of general_bis sets both the colour and the text of the mains field.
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
			applet.tarif1.setBackground(applet.couleur_repos);

		// Bit 7 drives the first tariff indicator and bit 6 the second; they are independent, so
		// both can be lit at once.
		if ((struct_exploi.general_bis&0x40)!=0)
			applet.tarif2.setBackground(applet.rouge);
		else
			applet.tarif2.setBackground(applet.couleur_repos);
			
		// Affichage consommation
		// Partie entiere
		String conso=Integer.toString((struct_exploi.conso & 0xff)>>1) + ',';
		// Demi-ampere
		if ((struct_exploi.conso & 1)!=0)
			conso=conso+'5';
		else
			conso=conso+'0';
		// The current comes from conso in half-amps: the byte shifted right by one gives whole
		// amps and bit 0 adds ",5". For example 11 gives "5,5A".
		conso=conso+"A";
		applet.consommation.setText(conso);
	}
	
	/**
	 * Shows the 0-255 light level as a percentage on a background that goes from yellow
	 * (255,255,0) at 0 to black at 255. The text switches from black to white at 127 so it stays
	 * readable, and bits 7 and 6 of general[0] light the two threshold indicators.
	 */
	private void rafraich_cellule()
	{
		// Couleur police voyant cellule
		if ((struct_exploi.cellule&0xff)<127)
			applet.cellule.setForeground(Color.black);
		else
			applet.cellule.setForeground(Color.white);
			
		// Voyant luminosite ambiante	
		applet.cellule.setBackground(new Color(255-(struct_exploi.cellule&0xff),255-(struct_exploi.cellule&0xff), 0));
		// Application sur le voyant du ratio
		applet.cellule.setText(Integer.toString(100*(struct_exploi.cellule&0xff)/256)+"%");

		// Voyants des seuils
		if ((struct_exploi.general[0]&0x80)!=0)
			applet.seuil1.setBackground(applet.rouge);
		else
			applet.seuil1.setBackground(applet.couleur_repos);
			
		// Bit 6 of general[0] drives the second threshold indicator.
		if ((struct_exploi.general[0]&0x40)!=0)
			applet.seuil2.setBackground(applet.rouge);
		else
			applet.seuil2.setBackground(applet.couleur_repos);	
	}
	
	private void rafraich_nbr_alarmes()
	{
		// The count is masked to read as 0-255, not as a signed byte.
		applet.nbr_alarmes.setText(Integer.toString(struct_exploi.nbr_alarmes&0xff));
	}
	/**
	 * date_heure holds year (two digits), month, day, hour and minute in bytes 0-4, shown day
	 * first with "20" before the year.
	 */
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
		// Year, month, day and minute are padded to two digits; year 5 becomes "05".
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
			
		// The hour is not padded, so 9 h with minute 5 reads "9:05".
		heure=""+(struct_exploi.date_heure[3]&0xff);
			
		valeur=struct_exploi.date_heure[4]&0xff;
		if (valeur<10)
			minute="0"+valeur;
		else
			minute=""+valeur;

		// Affichage
		applet.date_heure.setText("");		
		// The same text goes to two widgets, with three spaces in one and " - " in the other.
		applet.date_heure.setText(jour+"/"+mois+"/20"+annee+"   "+heure+":"+minute);
		applet.label_heure.setText(jour+"/"+mois+"/20"+annee+" - "+heure+":"+minute);
	}
	
	/**
	 * Formats with a comma separator, truncating rather than rounding; 12.37 with one decimal
	 * gives "12,3" and 300.0 gives "300,0".
	 */
	private String format_value(float value, int nbre_decimale)
	{
		// Zero decimals simply truncates to the integer part, so 12.9 gives "12".
		if (nbre_decimale>0)
			return ((int)value  + "," + Math.abs((int) ((value-(int)value) * Math.pow(10,nbre_decimale))));
		else
			return ((int)value+"");
	}
}
