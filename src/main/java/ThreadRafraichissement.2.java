import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * Thread charge du rafraichissement des donnees affichees et du pilotage de cet
 * affichage.
 */
public class ThreadRafraichissement extends Thread {

    StructInst              struct_inst;

    StructExploi            struct_exploi;

    Easy_control_web_applet applet;

    Onglet_auto_tech        onglet_auto_tech;

    JLabel                  auto_tech_labelX[]         = new JLabel[32];
    JButton                 auto_tech_razX[]           = new JButton[8];

    JLabel                  sort_univ_label_X[]        = new JLabel[48];
    
    // mise a jour des noms affiches (version, societe, cumulus, zones, groupes,
    // detecteurs, automatismes/techniques, scenarios, sorties) et du type
    // d'entree de chaque automatisme/technique
    private void nomination_et_type_aut_tech() {
        String chaineISO = "";
        int i;
        int j;

        for (i = 0; struct_inst.param_UD[i] != 0; i++) {
        }

        chaineISO = String.valueOf(struct_inst.param_UD, 0, i);
        applet.label_version_ST7.setText("<html>Varuna 3 : " + chaineISO + "<br>DomoControl.net : " + applet.version + "</html>");

        for (i = 0; struct_inst.nom_societe[i] != 0; i++) {
        }

        chaineISO = String.valueOf(struct_inst.nom_societe, 0, i);
        applet.label_societe.setText(chaineISO);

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

        for (i = 0; struct_inst.nom_bc[0][i] != 0; i++) {
        }

        applet.jLabel52.setToolTipText("Detecteur n°1 : [" + String.valueOf(struct_inst.nom_bc[0], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[1][i] != 0; i++) {
        }
        applet.jLabel51.setToolTipText("Detecteur n°2 : [" + String.valueOf(struct_inst.nom_bc[1], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[2][i] != 0; i++) {
        }
        applet.jLabel50.setToolTipText("Detecteur n°3 : [" + String.valueOf(struct_inst.nom_bc[2], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[3][i] != 0; i++) {
        }
        applet.jLabel49.setToolTipText("Detecteur n°4 : [" + String.valueOf(struct_inst.nom_bc[3], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[4][i] != 0; i++) {
        }
        applet.jLabel48.setToolTipText("Detecteur n°5 : [" + String.valueOf(struct_inst.nom_bc[4], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[5][i] != 0; i++) {
        }
        applet.jLabel47.setToolTipText("Detecteur n°6 : [" + String.valueOf(struct_inst.nom_bc[5], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[6][i] != 0; i++) {
        }
        applet.jLabel46.setToolTipText("Detecteur n°7 : [" + String.valueOf(struct_inst.nom_bc[6], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[7][i] != 0; i++) {
        }
        applet.jLabel45.setToolTipText("Detecteur n°8 : [" + String.valueOf(struct_inst.nom_bc[7], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[8][i] != 0; i++) {
        }
        applet.jLabel44.setToolTipText("Detecteur n°9 : [" + String.valueOf(struct_inst.nom_bc[8], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[9][i] != 0; i++) {
        }
        applet.jLabel43.setToolTipText("Detecteur n°10 : [" + String.valueOf(struct_inst.nom_bc[9], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[10][i] != 0; i++) {
        }
        applet.jLabel42.setToolTipText("Detecteur n°11 : [" + String.valueOf(struct_inst.nom_bc[10], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[11][i] != 0; i++) {
        }
        applet.jLabel41.setToolTipText("Detecteur n°12 : [" + String.valueOf(struct_inst.nom_bc[11], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[12][i] != 0; i++) {
        }
        applet.jLabel40.setToolTipText("Detecteur n°13 : [" + String.valueOf(struct_inst.nom_bc[12], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[13][i] != 0; i++) {
        }
        applet.jLabel39.setToolTipText("Detecteur n°14 : [" + String.valueOf(struct_inst.nom_bc[13], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[14][i] != 0; i++) {
        }
        applet.jLabel38.setToolTipText("Detecteur n°15 : [" + String.valueOf(struct_inst.nom_bc[14], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[15][i] != 0; i++) {
        }
        applet.jLabel37.setToolTipText("Detecteur n°16 : [" + String.valueOf(struct_inst.nom_bc[15], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[16][i] != 0; i++) {
        }
        applet.jLabel36.setToolTipText("Detecteur n°17 : [" + String.valueOf(struct_inst.nom_bc[16], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[17][i] != 0; i++) {
        }
        applet.jLabel35.setToolTipText("Detecteur n°18 : [" + String.valueOf(struct_inst.nom_bc[17], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[18][i] != 0; i++) {
        }
        applet.jLabel34.setToolTipText("Detecteur n°19 : [" + String.valueOf(struct_inst.nom_bc[18], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[19][i] != 0; i++) {
        }
        applet.jLabel33.setToolTipText("Detecteur n°20 : [" + String.valueOf(struct_inst.nom_bc[19], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[20][i] != 0; i++) {
        }
        applet.jLabel32.setToolTipText("Detecteur n°21 : [" + String.valueOf(struct_inst.nom_bc[20], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[21][i] != 0; i++) {
        }
        applet.jLabel31.setToolTipText("Detecteur n°22 : [" + String.valueOf(struct_inst.nom_bc[21], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[22][i] != 0; i++) {
        }
        applet.jLabel30.setToolTipText("Detecteur n°23 : [" + String.valueOf(struct_inst.nom_bc[22], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[23][i] != 0; i++) {
        }
        applet.jLabel29.setToolTipText("Detecteur n°24 : [" + String.valueOf(struct_inst.nom_bc[23], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[24][i] != 0; i++) {
        }
        applet.jLabel28.setToolTipText("Detecteur n°25 : [" + String.valueOf(struct_inst.nom_bc[24], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[25][i] != 0; i++) {
        }
        applet.jLabel27.setToolTipText("Detecteur n°26 : [" + String.valueOf(struct_inst.nom_bc[25], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[26][i] != 0; i++) {
        }
        applet.jLabel26.setToolTipText("Detecteur n°27 : [" + String.valueOf(struct_inst.nom_bc[26], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[27][i] != 0; i++) {
        }
        applet.jLabel25.setToolTipText("Detecteur n°28 : [" + String.valueOf(struct_inst.nom_bc[27], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[28][i] != 0; i++) {
        }
        applet.jLabel24.setToolTipText("Detecteur n°29 : [" + String.valueOf(struct_inst.nom_bc[28], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[29][i] != 0; i++) {
        }
        applet.jLabel23.setToolTipText("Detecteur n°30 : [" + String.valueOf(struct_inst.nom_bc[29], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[30][i] != 0; i++) {
        }
        applet.jLabel22.setToolTipText("Detecteur n°31 : [" + String.valueOf(struct_inst.nom_bc[30], 0, i) + "]");

        for (i = 0; struct_inst.nom_bc[31][i] != 0; i++) {
        }
        applet.jLabel21.setToolTipText("Detecteur n°32 : [" + String.valueOf(struct_inst.nom_bc[31], 0, i) + "]");

        // noms des automatismes / techniques
        for (i = 0; i < 32; i++) {
            for (j = 0; struct_inst.nom_tech[i][j] != 0; j++) {
            }
            auto_tech_labelX[i].setText("Automatisme / technique " + (i + 1) + " : " + String.valueOf(struct_inst.nom_tech[i], 0, j));

            // bouton RAZ des 8 premiers automatismes, visible selon param_aut[i][4]
            if (i < 8) {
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
        onglet_auto_tech.lance_scenar.removeAllItems();
        // ajout de la premiere entree
        onglet_auto_tech.lance_scenar.addItem("");
        for (i = 0; i < 48; i++) {
            for (j = 0; struct_inst.nom_scenario[i][j] != 0; j++) {
            }
            onglet_auto_tech.lance_scenar.addItem("Scénario " + (i + 1) + " : " + String.valueOf(struct_inst.nom_scenario[i], 0, j));
        }
        onglet_auto_tech.lance_scenar.setName("0");

        // noms des sorties universelles
        for (i = 0; i < 48; i++) {
            for (j = 0; struct_inst.nom_aux[i][j] != 0; j++) {
            }

            sort_univ_label_X[i].setText("Sortie N° " + (i + 1) + " : " + String.valueOf(struct_inst.nom_aux[i], 0, j));
        }

        // calcul du type d'entree de chaque automatisme/technique
        // dans struct_exploi.type_ent_aut_tech
        for (i = 0; i < 32; i++) {
            // entrees physiques 0 a 7
            for (j = 0; j < 8; j++) {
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
                if ((struct_inst.fonct_ent_phys[j] & 0xff) == (32 + 1 + i)) {
                    struct_exploi.type_ent_aut_tech[i] = 2;
                }
            }

            // entrees oregon 0 a 7
            for (j = 0; j < 8; j++) {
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
                struct_exploi.type_ent_aut_tech[i] = 5;
            }

            // entrees oregon 14 et 15
            for (j = 14; j < 16; j++) {
                if ((struct_inst.fonct_ent_oregon[j] & 0xff) == (i + 1)) {
                    struct_exploi.type_ent_aut_tech[i] = 6;
                }
            }

            // table des 96 adresses de groupe : une fonction 90 + i designe
            // l'automatisme i, le type depend de la donnee associee
            for (j = 0; j < 96; j++) {

                if ((struct_inst.fnct_addr_group_dest[j] & 0xff) == (90 + i)) {
                    if (struct_inst.tdata_addr_group_dest[j] == 1) {
                        struct_exploi.type_ent_aut_tech[i] = 2;
                    } else if ((struct_inst.tdata_addr_group_dest[j] == 2)
                            | (struct_inst.tdata_addr_group_dest[j] == 4)
                            | (struct_inst.tdata_addr_group_dest[j] == 5)) {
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
        int valeur;
        String jr;
        String ms;
        String hr;
        String mn = "";

        valeur = input[0] & 0x1F;
        if (valeur < 10) {
            jr = "0" + valeur;
        } else {
            jr = valeur + "";
        }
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
        valeur = (input[3] & 0x3F);
        if (valeur < 10) {
            mn = "0" + valeur;
        } else {
            mn = valeur + "";
        }
        return (jr + "/" + ms + " à " + hr + "h" + mn);
    }
}
