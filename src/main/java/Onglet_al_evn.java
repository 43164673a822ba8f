/*
 * Builds a fixed-layout Swing panel for downloading alarms and events, acknowledging them and
 * clearing events, and turns the operator's clicks into requests by writing fields of the shared
 * Communication object. The handler performs no transfer itself: it sets
 * comm.mode_de_communication, get_al, get_evt, mode_normal_ack_ecran or actualisation and, for a
 * read, zeroes struct_exploi.alarm_evenem. Each widget is created lazily by its getter, and
 * getPanneau_principal calls those getters. The listener is registered inside the getters, so
 * events arrive only from widgets already built. Text written into the two lists here is a waiting
 * message shown while a read is pending.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class Onglet_al_evn implements ActionListener {

	StructInst struct_inst; //Lien vers la structure générale
	StructExploi struct_exploi; //Lien vers la structure d'exploitation
	Communication comm; //Lien vers la communication
	Easy_control_web_applet applet;
	
	/**
	 * Stays null until the first call of getPanneau_principal, which builds it once and returns
	 * the same instance on every later call.
	 */
	JPanel panneau_principal=null;
	JTextArea liste_al=null;
	JTextArea liste_evt=null;
	JButton bout_lect_al_evn=null;
	JButton bout_ack=null;
	private JScrollPane jScrollPane_Al = null;
	private JLabel jLabel_Aide = null;
	JButton bout_effac_evt=null;
	protected JCheckBox auto_actualisation = null;
	private JCheckBox lect_al = null;
	private JCheckBox lect_evt = null;
	private JScrollPane jScrollPane_Evt = null;
	private JLabel jLabel_Evt = null;
	private JLabel jLabel_Al = null;
	/**
	 * The two radio buttons are not placed in a ButtonGroup, so actionPerformed keeps exactly one
	 * of them selected by mirroring each click onto the other.
	 */
	JRadioButton avec_effacement=null;
	JRadioButton sans_effacement=null;
		
	
	
	
	
	// GESTION DU CONSTRUCTEUR
	
	public Onglet_al_evn(StructInst s1, StructExploi s2, Communication c, Easy_control_web_applet a) {
		struct_inst=s1;
		struct_exploi=s2;
		comm=c;
		applet=a;
	}
	
	// GESTION DES ACTIONS DE L'OPERATEUR
	
	public void actionPerformed(ActionEvent e) {
		// Each branch compares the source by identity, so one event matches at most one widget.
		Object source=e.getSource();
		
		// Lecture des alarmes et des évènements
		if (source==bout_lect_al_evn) {
			// With both boxes unchecked the click does nothing: no mode change, no waiting
			// message, and the button stays enabled.
			if ((lect_al.isSelected()) || (lect_evt.isSelected()))
			{
				// Mode 2 asks for a read, and get_al and get_evt tell which lists to fetch; for
				// example, with only Alarmes checked, get_al is true and get_evt false.
				comm.mode_de_communication=2;
				comm.get_al=lect_al.isSelected();
				comm.get_evt=lect_evt.isSelected();
				
				// Only the lists being fetched get the waiting message; an unchecked list keeps
				// its previous text.
				if (lect_al.isSelected()) liste_al.setText("Téléchargement des alarmes en cours ...");
				if (lect_evt.isSelected()) liste_evt.setText("Téléchargement des évènements en cours ...");
				
				// Disabling blocks a second request while one is pending, and nothing in this
				// class enables it again; the alarm table is then zeroed element by element so
				// values from an earlier read do not remain, and a zero-length table is left as
				// is.
				bout_lect_al_evn.setEnabled(false);
				// Effacement de la table d'alarmes
				for (int i=0; i<struct_exploi.alarm_evenem.length;i++) struct_exploi.alarm_evenem[i]=0;
			}
		}
		
		// Acquittement avec ou sans effacement
		if (source==bout_ack) {
			// Mode 1 acknowledges with clearing, mode 2 without; if neither button were selected
			// the field would stay unchanged, a case the mirroring below prevents.
			if (avec_effacement.isSelected()) comm.mode_normal_ack_ecran=1;
			else if (sans_effacement.isSelected()) comm.mode_normal_ack_ecran=2;
		}
			
				
		// Effacement manuel des événements
		if (source==bout_effac_evt) {
			// Mode 5 asks for manual clearing of events and is set whatever the radio buttons
			// show.
			comm.mode_normal_ack_ecran=5;
		}
							
		// Sélection exclusive entre "AVEC effacement" et "SANS effacement"
		if (source==avec_effacement) {
			// Outside a ButtonGroup a radio button toggles off when clicked again. Example: with
			// AVEC selected, clicking it clears it and this line selects SANS; clicking it again
			// selects it and clears SANS.
			sans_effacement.setSelected(!avec_effacement.isSelected());
		}
		if (source==sans_effacement) {
			avec_effacement.setSelected(!sans_effacement.isSelected());
		}
		// Modification de l'actualisation automatique
		if (source==auto_actualisation) {
			// comm.actualisation is written only on a click, so until the first click its value
			// comes from comm, not from this box's initial checked state.
			comm.actualisation=auto_actualisation.isSelected();
		}
	}

	// CONSTRUCTION DU PANNEAU PRINCIPAL
	public JPanel getPanneau_principal() {
		if(panneau_principal==null) {
	        panneau_principal=new JPanel();
	        jLabel_Aide = new JLabel();
	      jLabel_Aide.setForeground(new Color(70, 50, 140));
	      jLabel_Aide.setVerticalAlignment(SwingConstants.TOP);
	      jLabel_Aide.setFont(new Font("Dialog", Font.PLAIN, 12));
	      jLabel_Aide.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	      jLabel_Aide.setHorizontalAlignment(SwingConstants.TRAILING);
	      jLabel_Aide.setSize(new Dimension(430, 70));
	      jLabel_Aide.setLocation(new Point(529, 343));
	      // Overrides the location set just before, so the help label ends at (528, 336) with size
	      // 430 by 70.
	      jLabel_Aide.setLocation(new Point(528, 336));
	      jLabel_Aide.setText("<html>Pour garder une trace des alarmes et des évènements après lecture, sélectionnez le texte et faites copier (CTRL + C)."
	    		  +  "<br><br>Vous pourrez ensuite coller votre sélection dans un éditeur de texte (CTRL +V).</html>");
	      jLabel_Evt = new JLabel();
	      jLabel_Evt.setHorizontalAlignment(SwingConstants.CENTER);
	      jLabel_Evt.setSize(new Dimension(945, 15));
	      jLabel_Evt.setLocation(new Point(16, 106));
	      jLabel_Evt.setForeground(new Color(70, 50, 140));
	      jLabel_Evt.setText("Liste des évènements (du plus récent au plus ancien)");
	        // With a null layout each child appears only through its own size and location; a
	        // component added without them would have zero size.
	        panneau_principal.setLayout(null);
	        panneau_principal.setSize(new Dimension(977, 417));
	        panneau_principal.setBackground(new Color(200, 221, 242));
	        // The later setSize wins, so the panel is 992 by 430; the same holds for the repeated
	        // setLocation and setBounds calls in the getters, where only the last call counts.
	        panneau_principal.setSize(new Dimension(992, 430));
	        // The null constraint fits the null layout, which places children by their own bounds.
	        panneau_principal.add(getBout_lect_al_evn(), null);
	        panneau_principal.add(getBout_ack(), null);
	        panneau_principal.add(getJScrollPane_Al(), null);
	        panneau_principal.add(jLabel_Aide, null);
	        panneau_principal.add(getBout_effac_evt(), null);
	        panneau_principal.add(getAuto_actualisation(), null);
	        panneau_principal.add(getLect_al(), null);
	        panneau_principal.add(getLect_evt(), null);
	        panneau_principal.add(getJScrollPane_Evt(), null);
	        panneau_principal.add(jLabel_Evt, null);
	        panneau_principal.add(getJLabel_Al(), null);
	        panneau_principal.add(getAvec_effacement(), null);
	        panneau_principal.add(getSans_effacement(), null);
		}
        return panneau_principal;
	}
	
	
	

	// GESTION DE LA FENETRE D'AFFICHAGE DE LA liste_al
	JTextArea getListe_al() {
		// Package-private while the other getters are private; the alarm list is not editable, yet
		// the operator can still select and copy its text as the help label describes.
		if (liste_al==null) {
			liste_al=new JTextArea();
			liste_al.setBackground(new Color(224, 225, 241));
			liste_al.setForeground(new Color(70, 50, 140));
			liste_al.setEditable(false);
			liste_al.setCursor(new Cursor(Cursor.TEXT_CURSOR));
			liste_al.setFont(new Font("Dialog", Font.PLAIN, 10));	
		}
		return liste_al;
	}

	
	
	private JButton getBout_lect_al_evn() {
		if (bout_lect_al_evn==null) {
			bout_lect_al_evn=new JButton();
			bout_lect_al_evn.setBounds(new Rectangle(15, 360, 212, 34));
			bout_lect_al_evn.setHorizontalTextPosition(SwingConstants.CENTER);
			bout_lect_al_evn.setMargin(new Insets(0, 0, 0, 0));
			bout_lect_al_evn.setForeground(new Color(70, 50, 140));
			// Replaces the bounds set above, so the button is 212 by 26 at (15, 360).
			bout_lect_al_evn.setBounds(new Rectangle(15, 360, 212, 26));
			bout_lect_al_evn.setText("Lecture des alarmes et évènements");
			bout_lect_al_evn.addActionListener(this);
		}
		return bout_lect_al_evn;
	}
	
	
	private JButton getBout_ack() {
		if (bout_ack==null) {
			bout_ack=new JButton();
			bout_ack.setHorizontalTextPosition(SwingConstants.CENTER);
			bout_ack.setMargin(new Insets(0, 0, 0, 0));
			bout_ack.setText("Acquitement");
			bout_ack.setSize(new Dimension(87, 35));
			bout_ack.setLocation(new Point(276, 347));
			bout_ack.setActionCommand("Acquitement");
			// Final placement is (277, 337) with size 87 by 35.
			bout_ack.setLocation(new Point(277, 337));
			bout_ack.setForeground(new Color(70, 50, 140));
			bout_ack.addActionListener(this);
		}
		return bout_ack;
	}
	
	
	/**
	 * This method initializes jScrollPane_Al
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane_Al() {
		if (jScrollPane_Al == null) {
			jScrollPane_Al = new JScrollPane();
			// A raised bevel outside a lowered one gives the list a framed, sunken look; the
			// events pane uses the same border.
			jScrollPane_Al.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED), BorderFactory.createBevelBorder(BevelBorder.LOWERED)));
			jScrollPane_Al.setLocation(new Point(17, 21));
			jScrollPane_Al.setSize(new Dimension(945, 81));
			// Wrapping the text area lets a long alarm list scroll inside the 945 by 81 box
			// instead of being cut off.
			jScrollPane_Al.setViewportView(getListe_al());
		}
		return jScrollPane_Al;
	}
	
	
	private JButton getBout_effac_evt() {
		if (bout_effac_evt==null) {
			bout_effac_evt=new JButton();
			bout_effac_evt.setHorizontalTextPosition(SwingConstants.CENTER);
			bout_effac_evt.setMargin(new Insets(0, 0, 0, 0));
			bout_effac_evt.setText("Effacement des évènements");
			bout_effac_evt.setSize(new Dimension(213, 22));
			bout_effac_evt.setLocation(new Point(277, 393));
			bout_effac_evt.setActionCommand("Effacement des évènements");
			// Final placement is (278, 382) with size 213 by 22, just below the acknowledge
			// button.
			bout_effac_evt.setLocation(new Point(278, 382));
			bout_effac_evt.setForeground(new Color(70, 50, 140));
			bout_effac_evt.addActionListener(this);
		}
		return bout_effac_evt;
	}
	
	
	/**
	 * This method initializes Auto_actualisation	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getAuto_actualisation() {
		if (auto_actualisation == null) {
			auto_actualisation = new JCheckBox();
			auto_actualisation.setBounds(new Rectangle(33, 399, 185, 17));
			auto_actualisation.setText("Actualisation en temps réel");
			auto_actualisation.setToolTipText("Cliquez ici si vous souhaitez voir apparaître les alarmes et évènements en temps réel");
			auto_actualisation.setBackground(new Color(200, 221, 242));
			auto_actualisation.setForeground(new Color(70, 50, 140));
			auto_actualisation.setBounds(new Rectangle(32, 388, 185, 17));
			// Checked at start; setSelected fires no ActionEvent, so this does not reach
			// comm.actualisation.
			auto_actualisation.setSelected(true);
			auto_actualisation.addActionListener(this);
		}
		return auto_actualisation;
	}
	
	
	/**
	 * This method initializes lect_al	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getLect_al() {
		if (lect_al == null) {
			lect_al = new JCheckBox();
			// Final bounds come from the later setBounds call. This box has no listener; its state
			// is read only when the read button is pressed, and being checked by default means a
			// read fetches alarms unless the operator unchecks it.
			lect_al.setBounds(new Rectangle(32, 340, 85, 15));
			lect_al.setToolTipText("Cliquez ici si vous souhaitez voir télécharger les alarmes depuis votre centrale Varuna Easy 3");
			lect_al.setSelected(true);
			lect_al.setText("Alarmes");
			lect_al.setActionCommand("lect_al");
			lect_al.setForeground(new Color(70, 50, 140));
			lect_al.setBounds(new Rectangle(30, 342, 85, 15));
			lect_al.setBackground(new Color(200, 221, 242));
		}
		return lect_al;
	}
	/**
	 * This method initializes lect_evt	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getLect_evt() {
		if (lect_evt == null) {
			lect_evt = new JCheckBox();
			// Like the alarms box, it has no listener and is checked by default, and the later
			// setBounds call sets its final place.
			lect_evt.setBounds(new Rectangle(116, 339, 114, 14));
			lect_evt.setToolTipText("Cliquez ici si vous souhaitez voir télécharger les évènements depuis votre centrale Varuna Easy 3");
			lect_evt.setActionCommand("lect_evt");
			lect_evt.setSelected(true);
			lect_evt.setText("Evènements");
			lect_evt.setForeground(new Color(70, 50, 140));
			lect_evt.setBounds(new Rectangle(116, 342, 114, 14));
			lect_evt.setBackground(new Color(200, 221, 242));
		}
		return lect_evt;
	}
	/**
	 * This method initializes jScrollPane_Evt	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Evt() {
		if (jScrollPane_Evt == null) {
			jScrollPane_Evt = new JScrollPane();
			jScrollPane_Evt.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED), BorderFactory.createBevelBorder(BevelBorder.LOWERED)));
			jScrollPane_Evt.setLocation(new Point(16, 122));
			jScrollPane_Evt.setSize(new Dimension(945, 209));
			// The events list gets the larger box, 945 by 209, placed under its title label.
			jScrollPane_Evt.setViewportView(getListe_evt());
		}
		return jScrollPane_Evt;
	}
	/**
	 * This method initializes liste_evt	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getListe_evt() {
		if (liste_evt == null) {
			liste_evt = new JTextArea();
			liste_evt.setBackground(new Color(224, 225, 241));
			liste_evt.setFont(new Font("Dialog", Font.PLAIN, 10));
			liste_evt.setForeground(new Color(70, 50, 140));
			liste_evt.setEditable(false);
			liste_evt.setSize(new Dimension(680, 202));
			liste_evt.setCursor(new Cursor(Cursor.TEXT_CURSOR));
		}
		return liste_evt;
	}
	/**
	 * This method initializes jLabel_Al	
	 * 
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel_Al() {
		if (jLabel_Al == null) {
			jLabel_Al = new JLabel();
			jLabel_Al.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Al.setSize(new Dimension(945, 16));
			jLabel_Al.setLocation(new Point(18, 4));
			jLabel_Al.setForeground(new Color(70, 50, 140));
			jLabel_Al.setText("Liste des alarmes (premières et dernières classées par type)");
		}
		return jLabel_Al;
	}
	/**
	 * This method initializes avec_effacement	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getAvec_effacement() {
		if (avec_effacement == null) {
			avec_effacement = new JRadioButton();
			avec_effacement.setText("AVEC effacement");
			avec_effacement.setLocation(new Point(370, 344));
			avec_effacement.setSize(new Dimension(135, 17));
			// Starting state has AVEC cleared and SANS selected, so exactly one is selected before
			// any click.
			avec_effacement.setSelected(false);
			avec_effacement.setForeground(new Color(70, 50, 140));
			avec_effacement.setLocation(new Point(371, 341));
			avec_effacement.setBackground(new Color(200, 221, 242));
			// Registering this listener lets actionPerformed mirror a click on AVEC onto SANS.
			avec_effacement.addActionListener(this);
		}
		return avec_effacement;
	}
	/**
	 * This method initializes sans_effacement	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getSans_effacement() {
		if (sans_effacement == null) {
			sans_effacement = new JRadioButton();
			sans_effacement.setText("SANS effacement");
			sans_effacement.setLocation(new Point(370, 363));
			sans_effacement.setSize(new Dimension(135, 17));
			// Selected at start, so an acknowledge before any radio click uses mode 2, without
			// clearing.
			sans_effacement.setSelected(true);
			sans_effacement.setActionCommand("SANS effacement");
			sans_effacement.setForeground(new Color(70, 50, 140));
			sans_effacement.setLocation(new Point(371, 357));
			sans_effacement.setBackground(new Color(200, 221, 242));
			// Registering this listener lets actionPerformed mirror a click on SANS onto AVEC.
			sans_effacement.addActionListener(this);
		}
		return sans_effacement;
	}
	}
