import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.SoftBevelBorder;

public class Onglet_statistiques implements ActionListener {

	StructInst struct_inst; //Lien vers la structure générale
	StructExploi struct_exploi; //Lien vers la structure d'exploitation
	Communication comm; //Lien vers la communication
	Easy_control_web_applet applet;

	JPanel panneau_principal=null;

	// Eau chaude sanitaire : 4 cumulus, [0] jour / [1] nuit
	JLabel lbl_stats_ECS[]=new JLabel[4];
	JTextField txt_stats_ECS[][]=new JTextField[2][4];
	JButton btn_stats_ECS[]=new JButton[4];

	// Chauffage / climatisation : 8 zones, [chauffage/climatisation][jour/nuit][zone]
	JLabel lbl_stats_ChCl_Z[]=new JLabel[8];
	JTextField txt_stats_ChCl[][][]=new JTextField[2][2][8];
	JButton btn_stats_ChCl_Z[][]=new JButton[2][8];

	// Sorties universelles : une page de 12 sorties, [0] jour / [1] nuit
	JLabel lbl_stats_Aux[]=new JLabel[12];
	JTextField txt_stats_Aux[][]=new JTextField[2][12];
	JButton btn_stats_Aux[]=new JButton[12];

	// Choix de la page des sorties (1-12, 13-24, 25-36, 37-48)
	JRadioButton radio_stats_Aux_0=null;
	JRadioButton radio_stats_Aux_12=null;
	JRadioButton radio_stats_Aux_24=null;
	JRadioButton radio_stats_Aux_36=null;
	// Choix de l'unité (heures ou kWh)
	JRadioButton radio_stats_Mode_Temps=null;
	JRadioButton radio_stats_Mode_Puissance=null;

	private ButtonGroup groupe_pages=new ButtonGroup();
	private ButtonGroup groupe_modes=new ButtonGroup();

	// Légendes des colonnes et des rubriques
	private JLabel legendes[]=null;

	// Couleurs de l'onglet
	private static final Color COULEUR_FOND=new Color(200, 221, 242);
	private static final Color COULEUR_TEXTE=new Color(70, 50, 140);
	private static final Color COULEUR_RAZ=new Color(201, 51, 51);

	// Abscisses des colonnes
	private static final int X_ZONE=10;			// nom de la zone / du cumulus
	private static final int X_CH_JOUR=168;		// chauffage (ou ECS) jour
	private static final int X_CH_NUIT=246;		// chauffage (ou ECS) nuit
	private static final int X_CH_RAZ=324;		// RàZ chauffage (ou ECS)
	private static final int X_CL_JOUR=374;		// climatisation jour
	private static final int X_CL_NUIT=452;		// climatisation nuit
	private static final int X_CL_RAZ=530;		// RàZ climatisation
	private static final int X_AUX=590;			// nom de la sortie
	private static final int X_AUX_JOUR=766;	// sortie jour
	private static final int X_AUX_NUIT=844;	// sortie nuit
	private static final int X_AUX_RAZ=922;		// RàZ sortie
	private static final int L_VALEUR=74;		// largeur d'une valeur
	private static final int L_RAZ=30;			// largeur d'un bouton RàZ
	private static final int PAS=20;			// pas vertical entre deux lignes

	// Ordonnées des premières lignes
	private static final int Y_ZONES=42;
	private static final int Y_ECS=252;
	private static final int Y_AUX=62;


	// GESTION DU CONSTRUCTEUR

	public Onglet_statistiques(StructInst inst, StructExploi exploi, Communication communication, Easy_control_web_applet easy_applet) {
		struct_inst=inst;
		struct_exploi=exploi;
		comm=communication;
		applet=easy_applet;
		// Les composants existent dès la construction : le thread de rafraîchissement peut les renseigner
		creer_composants();
	}


	// GESTION DES ACTIONS DE L'OPERATEUR

	public void actionPerformed(ActionEvent e) {
		Object source=e.getSource();

		// Changement de page des sorties ou d'unité d'affichage
		if (source==radio_stats_Aux_0 || source==radio_stats_Aux_12 || source==radio_stats_Aux_24
				|| source==radio_stats_Aux_36 || source==radio_stats_Mode_Temps || source==radio_stats_Mode_Puissance) {
			int page=page_courante();
			if (source==radio_stats_Aux_0) page=0;
			else if (source==radio_stats_Aux_12) page=12;
			else if (source==radio_stats_Aux_24) page=24;
			else if (source==radio_stats_Aux_36) page=36;
			boolean puissance=mode_puissance_courant();
			if (source==radio_stats_Mode_Temps) puissance=false;
			else if (source==radio_stats_Mode_Puissance) puissance=true;
			if (applet.thread_rafraich!=null) applet.thread_rafraich.nomination_et_valeurs_stats(page, puissance);
			return;
		}

		// Remise à zéro d'une statistique
		int num_stat=-1;
		String designation="";
		for (int i=0;i<8;i++) {
			if (source==btn_stats_ChCl_Z[0][i]) {
				num_stat=i;
				designation="de chauffage de la zone "+(i+1)+nom(struct_inst.nom_temp[i]);
			} else if (source==btn_stats_ChCl_Z[1][i]) {
				num_stat=8+i;
				designation="de climatisation de la zone "+(i+1)+nom(struct_inst.nom_temp[i]);
			}
		}
		for (int i=0;i<4;i++) {
			if (source==btn_stats_ECS[i]) {
				num_stat=16+i;
				designation="de l'eau chaude sanitaire "+(i+1)+nom(struct_inst.nom_cumulus[i]);
			}
		}
		for (int i=0;i<12;i++) {
			if (source==btn_stats_Aux[i]) {
				int sortie=page_courante()+i;
				num_stat=20+sortie;
				designation="de la sortie "+(sortie+1)+nom(struct_inst.nom_aux[sortie]);
			}
		}
		if (num_stat>=0) {
			if (JOptionPane.showConfirmDialog(null,"Etes-vous s\u00fbr de vouloir remettre \u00e0 z\u00e9ro" +
					" la statistique "+designation+" ?","DomoControl.net",
					JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE)==JOptionPane.YES_OPTION) {
				struct_exploi.raz_stat[num_stat/8]|=(1<<(num_stat%8));
				struct_inst.stat_jour[2*num_stat]=0;
				struct_inst.stat_jour[2*num_stat+1]=0;
				struct_inst.stat_nuit[2*num_stat]=0;
				struct_inst.stat_nuit[2*num_stat+1]=0;
				comm.mode_normal_ack_ecran=3;
				// Réaffichage avec la page et l'unité en cours
				if (applet.thread_rafraich!=null)
					applet.thread_rafraich.nomination_et_valeurs_stats(page_courante(), mode_puissance_courant());
			}
		}
	}

	// Première sortie de la page affichée (0, 12, 24 ou 36)
	private int page_courante() {
		if (radio_stats_Aux_12.isSelected()) return 12;
		if (radio_stats_Aux_24.isSelected()) return 24;
		if (radio_stats_Aux_36.isSelected()) return 36;
		return 0;
	}

	// Affichage en kWh (vrai) ou en heures (faux)
	private boolean mode_puissance_courant() {
		return radio_stats_Mode_Puissance.isSelected();
	}

	// Nom terminé par un 0 -> " [nom]" (rien si le nom est vide)
	private String nom(char[] tab) {
		int fin;
		for (fin=0;fin<tab.length && tab[fin]!=0;fin++) ;
		if (fin==0) return "";
		return " ["+String.valueOf(tab,0,fin)+"]";
	}


	// CONSTRUCTION DU PANNEAU PRINCIPAL

	public JPanel getPanneau_principal() {
		if (panneau_principal==null) {
			panneau_principal=new JPanel();
			panneau_principal.setLayout(null);
			panneau_principal.setBackground(COULEUR_FOND);
			panneau_principal.setSize(new Dimension(992, 430));

			for (int i=0;i<legendes.length;i++) panneau_principal.add(legendes[i], null);
			for (int i=0;i<8;i++) {
				panneau_principal.add(lbl_stats_ChCl_Z[i], null);
				for (int t=0;t<2;t++) {
					for (int j=0;j<2;j++) panneau_principal.add(txt_stats_ChCl[t][j][i], null);
					panneau_principal.add(btn_stats_ChCl_Z[t][i], null);
				}
			}
			for (int i=0;i<4;i++) {
				panneau_principal.add(lbl_stats_ECS[i], null);
				for (int j=0;j<2;j++) panneau_principal.add(txt_stats_ECS[j][i], null);
				panneau_principal.add(btn_stats_ECS[i], null);
			}
			for (int i=0;i<12;i++) {
				panneau_principal.add(lbl_stats_Aux[i], null);
				for (int j=0;j<2;j++) panneau_principal.add(txt_stats_Aux[j][i], null);
				panneau_principal.add(btn_stats_Aux[i], null);
			}
			panneau_principal.add(radio_stats_Aux_0, null);
			panneau_principal.add(radio_stats_Aux_12, null);
			panneau_principal.add(radio_stats_Aux_24, null);
			panneau_principal.add(radio_stats_Aux_36, null);
			panneau_principal.add(radio_stats_Mode_Temps, null);
			panneau_principal.add(radio_stats_Mode_Puissance, null);
		}
		return panneau_principal;
	}

	// Création de tous les composants de l'onglet
	private void creer_composants() {
		// Chauffage / climatisation par zone
		for (int i=0;i<8;i++) {
			int y=Y_ZONES+i*PAS;
			lbl_stats_ChCl_Z[i]=creer_nom("Z"+(i+1)+" :", X_ZONE, y, X_CH_JOUR-X_ZONE-6);
			txt_stats_ChCl[0][0][i]=creer_valeur(X_CH_JOUR, y);
			txt_stats_ChCl[0][1][i]=creer_valeur(X_CH_NUIT, y);
			btn_stats_ChCl_Z[0][i]=creer_raz(X_CH_RAZ, y);
			txt_stats_ChCl[1][0][i]=creer_valeur(X_CL_JOUR, y);
			txt_stats_ChCl[1][1][i]=creer_valeur(X_CL_NUIT, y);
			btn_stats_ChCl_Z[1][i]=creer_raz(X_CL_RAZ, y);
		}

		// Eau chaude sanitaire
		for (int i=0;i<4;i++) {
			int y=Y_ECS+i*PAS;
			lbl_stats_ECS[i]=creer_nom((i+1)+" :", X_ZONE, y, X_CH_JOUR-X_ZONE-6);
			txt_stats_ECS[0][i]=creer_valeur(X_CH_JOUR, y);
			txt_stats_ECS[1][i]=creer_valeur(X_CH_NUIT, y);
			btn_stats_ECS[i]=creer_raz(X_CH_RAZ, y);
		}

		// Sorties universelles (une page de 12)
		for (int i=0;i<12;i++) {
			int y=Y_AUX+i*PAS;
			lbl_stats_Aux[i]=creer_nom((i+1)+" :", X_AUX, y, X_AUX_JOUR-X_AUX-6);
			txt_stats_Aux[0][i]=creer_valeur(X_AUX_JOUR, y);
			txt_stats_Aux[1][i]=creer_valeur(X_AUX_NUIT, y);
			btn_stats_Aux[i]=creer_raz(X_AUX_RAZ, y);
		}

		// Pages des sorties
		radio_stats_Aux_0=creer_radio("1-12", X_AUX+60, 24, 66, groupe_pages);
		radio_stats_Aux_12=creer_radio("13-24", X_AUX+130, 24, 66, groupe_pages);
		radio_stats_Aux_24=creer_radio("25-36", X_AUX+200, 24, 66, groupe_pages);
		radio_stats_Aux_36=creer_radio("37-48", X_AUX+270, 24, 66, groupe_pages);
		radio_stats_Aux_0.setSelected(true);

		// Unité d'affichage du chauffage, de la climatisation et de l'ECS
		radio_stats_Mode_Temps=creer_radio("Heures", X_CH_JOUR, 352, 80, groupe_modes);
		radio_stats_Mode_Puissance=creer_radio("kWh", X_CH_JOUR+90, 352, 80, groupe_modes);
		radio_stats_Mode_Temps.setSelected(true);

		// Légendes
		legendes=new JLabel[] {
			creer_titre("Chauffage", X_CH_JOUR, 4, X_CH_RAZ+L_RAZ-X_CH_JOUR),
			creer_titre("Climatisation", X_CL_JOUR, 4, X_CL_RAZ+L_RAZ-X_CL_JOUR),
			creer_titre("Zone", X_ZONE, 22, X_CH_JOUR-X_ZONE-6),
			creer_titre("Jour", X_CH_JOUR, 22, L_VALEUR),
			creer_titre("Nuit", X_CH_NUIT, 22, L_VALEUR),
			creer_titre("Jour", X_CL_JOUR, 22, L_VALEUR),
			creer_titre("Nuit", X_CL_NUIT, 22, L_VALEUR),
			creer_titre("Eau chaude sanitaire", X_CH_JOUR, 214, X_CH_RAZ+L_RAZ-X_CH_JOUR),
			creer_titre("Cumulus", X_ZONE, 232, X_CH_JOUR-X_ZONE-6),
			creer_titre("Jour", X_CH_JOUR, 232, L_VALEUR),
			creer_titre("Nuit", X_CH_NUIT, 232, L_VALEUR),
			creer_titre("Affichage :", X_ZONE, 353, X_CH_JOUR-X_ZONE-6),
			creer_titre("Sorties universelles (en heures)", X_AUX, 4, X_AUX_RAZ+L_RAZ-X_AUX),
			creer_titre("Sorties :", X_AUX, 25, 58),
			creer_titre("Sortie", X_AUX, 42, X_AUX_JOUR-X_AUX-6),
			creer_titre("Jour", X_AUX_JOUR, 42, L_VALEUR),
			creer_titre("Nuit", X_AUX_NUIT, 42, L_VALEUR)
		};
		legendes[0].setFont(new Font("Dialog", Font.BOLD, 12));
		legendes[1].setFont(new Font("Dialog", Font.BOLD, 12));
		legendes[7].setFont(new Font("Dialog", Font.BOLD, 12));
		legendes[12].setFont(new Font("Dialog", Font.BOLD, 12));
		legendes[2].setHorizontalAlignment(SwingConstants.LEADING);
		legendes[8].setHorizontalAlignment(SwingConstants.LEADING);
		legendes[11].setHorizontalAlignment(SwingConstants.LEADING);
		legendes[13].setHorizontalAlignment(SwingConstants.LEADING);
		legendes[14].setHorizontalAlignment(SwingConstants.LEADING);
	}

	// Nom d'une zone, d'un cumulus ou d'une sortie
	private JLabel creer_nom(String texte, int x, int y, int largeur) {
		JLabel l=new JLabel();
		l.setText(texte);
		l.setBounds(new Rectangle(x, y, largeur, 15));
		l.setFont(new Font("Dialog", Font.PLAIN, 11));
		l.setForeground(COULEUR_TEXTE);
		return l;
	}

	// Légende d'une colonne ou d'une rubrique
	private JLabel creer_titre(String texte, int x, int y, int largeur) {
		JLabel l=new JLabel();
		l.setText(texte);
		l.setBounds(new Rectangle(x, y, largeur, 16));
		l.setHorizontalAlignment(SwingConstants.CENTER);
		l.setFont(new Font("Dialog", Font.PLAIN, 12));
		l.setForeground(COULEUR_TEXTE);
		return l;
	}

	// Valeur d'une statistique (non modifiable)
	private JTextField creer_valeur(int x, int y) {
		JTextField t=new JTextField();
		t.setBounds(new Rectangle(x, y, L_VALEUR, 15));
		t.setHorizontalAlignment(SwingConstants.CENTER);
		t.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		t.setEditable(false);
		t.setFont(new Font("Dialog", Font.PLAIN, 11));
		return t;
	}

	// Bouton de remise à zéro d'une statistique
	private JButton creer_raz(int x, int y) {
		JButton b=new JButton();
		b.setText("R\u00e0Z");
		b.setBounds(new Rectangle(x, y, L_RAZ, 15));
		b.setFont(new Font("Dialog", Font.BOLD, 10));
		b.setForeground(COULEUR_RAZ);
		b.setMargin(new Insets(0, 0, 0, 0));
		b.setEnabled(false);	// autorisé selon les droits de l'utilisateur (appliquer_filtrage)
		b.addActionListener(this);
		return b;
	}

	// Bouton radio de choix de page ou d'unité
	private JRadioButton creer_radio(String texte, int x, int y, int largeur, ButtonGroup groupe) {
		JRadioButton r=new JRadioButton();
		r.setText(texte);
		r.setBounds(new Rectangle(x, y, largeur, 17));
		r.setFont(new Font("Dialog", Font.PLAIN, 12));
		r.setForeground(COULEUR_TEXTE);
		r.setBackground(COULEUR_FOND);
		groupe.add(r);
		r.addActionListener(this);
		return r;
	}
}
