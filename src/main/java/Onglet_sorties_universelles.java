/*
 * Builds a Swing tab of 48 clickable output labels, each with a small read-only state box, plus
 * four mutually exclusive mode toggles, and turns the user's clicks into bit codes in the shared
 * struct_exploi.modif_aux array. Control takes two steps. A toggle click reaches actionPerformed,
 * which stores a mode code in forcage. A later label click reaches mouseClicked, which ORs that
 * code into the 4-bit field of modif_aux that belongs to the output, recolours the label and sets
 * comm.mode_normal_ack_ecran to 4. The whole panel is created on the first getPanneau_principal
 * call and reused after that, so no event can arrive before that call has run.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.border.SoftBevelBorder;

/**
 * One instance is both the ActionListener of the four toggles and the MouseListener of all 48
 * labels. Every event is routed by comparing evt.getSource() by identity against this object's own
 * component fields, so those fields must keep referring to the components that are on screen.
 */
public class Onglet_sorties_universelles implements ActionListener,MouseListener
{
	/**
	 * Mode code set by the last toggle click: 2 for Auto ON, 1 for Auto OFF, 4 for Forcer ON, 3
	 * for Forcer OFF. It starts at 0, so a label clicked before any toggle ORs zero into modif_aux
	 * and changes no bits. The largest code, 4, shifted left by 4 gives 64, so a shifted code
	 * never spills past bit 7.
	 */
	int forcage;
	/**
	 * Makes the four toggles mutually exclusive, so the one that looks selected matches the code
	 * held in forcage. The buttons join the group only at the end of the first
	 * getPanneau_principal call.
	 */
	ButtonGroup groupe=new ButtonGroup();
	StructInst struct_inst;
	/**
	 * Source of modif_aux, the array that mouseClicked writes into. Indices 23 down to 0 are used,
	 * so the array must have at least 24 entries and struct_exploi must be non-null before any
	 * label is clicked.
	 */
	StructExploi struct_exploi;
	/**
	 * In this class only comm.mode_normal_ack_ecran is touched; it is set to 4 at the end of every
	 * mouseClicked call.
	 */
	Communication comm;
	/**
	 * Supplies couleur_repos, the starting background of every state box. It is read while the
	 * boxes are built, so applet must be non-null by the first getPanneau_principal call.
	 */
	Easy_control_web_applet applet;
	
	/**
	 * Only stores the four shared references. No component exists yet, so getPanneau_principal
	 * must be called before the tab can be shown or can receive any event.
	 */
	Onglet_sorties_universelles(StructInst inst, StructExploi exploi, Communication communic,Easy_control_web_applet applet_ec)
	{
		struct_inst=inst;
		struct_exploi=exploi;
		comm=communic;
		applet=applet_ec;
	}
	
	/**
	 * Stays null until the first getPanneau_principal call. Its non-null value is what stops the
	 * panel from being built a second time.
	 */
	JPanel panneau_principal=null;
	/**
	 * Output names 1 to 48. mouseClicked finds which output was clicked by checking which of these
	 * fields is the event source, so each must hold its own distinct object. The field number
	 * matches the number in the label text.
	 */
	JLabel sort_univ_label_1=null;
	JLabel sort_univ_label_2=null;
	JLabel sort_univ_label_3=null;
	JLabel sort_univ_label_4=null;
	JLabel sort_univ_label_5=null;
	JLabel sort_univ_label_6=null;
	JLabel sort_univ_label_7=null;
	JLabel sort_univ_label_8=null;
	JLabel sort_univ_label_9=null;
	JLabel sort_univ_label_10=null;
	JLabel sort_univ_label_11=null;
	JLabel sort_univ_label_12=null;
	JLabel sort_univ_label_13=null;
	JLabel sort_univ_label_14=null;
	JLabel sort_univ_label_15=null;
	JLabel sort_univ_label_16=null;
	JLabel sort_univ_label_17=null;
	JLabel sort_univ_label_18=null;
	JLabel sort_univ_label_19=null;
	JLabel sort_univ_label_20=null;
	JLabel sort_univ_label_21=null;
	JLabel sort_univ_label_22=null;
	JLabel sort_univ_label_23=null;
	JLabel sort_univ_label_24=null;
	JLabel sort_univ_label_25=null;
	JLabel sort_univ_label_26=null;
	JLabel sort_univ_label_27=null;
	JLabel sort_univ_label_28=null;
	JLabel sort_univ_label_29=null;
	JLabel sort_univ_label_30=null;
	JLabel sort_univ_label_31=null;
	JLabel sort_univ_label_32=null;
	JLabel sort_univ_label_33=null;
	JLabel sort_univ_label_34=null;
	JLabel sort_univ_label_35=null;
	JLabel sort_univ_label_36=null;
	JLabel sort_univ_label_37=null;
	JLabel sort_univ_label_38=null;
	JLabel sort_univ_label_39=null;
	JLabel sort_univ_label_40=null;
	JLabel sort_univ_label_41=null;
	JLabel sort_univ_label_42=null;
	JLabel sort_univ_label_43=null;
	JLabel sort_univ_label_44=null;
	JLabel sort_univ_label_45=null;
	JLabel sort_univ_label_46=null;
	JLabel sort_univ_label_47=null;
	JLabel sort_univ_label_48=null;
	/**
	 * Small boxes placed just right of each label and created by the getSort_univ_etat_N methods.
	 * They have package access, so other classes in the same package can reach them directly.
	 */
	JTextField sort_univ_etat_1=null;
	JTextField sort_univ_etat_2=null;
	JTextField sort_univ_etat_3=null;
	JTextField sort_univ_etat_4=null;
	JTextField sort_univ_etat_5=null;
	JTextField sort_univ_etat_6=null;
	JTextField sort_univ_etat_7=null;
	JTextField sort_univ_etat_8=null;
	JTextField sort_univ_etat_9=null;
	JTextField sort_univ_etat_10=null;
	JTextField sort_univ_etat_11=null;
	JTextField sort_univ_etat_12=null;
	JTextField sort_univ_etat_13=null;
	JTextField sort_univ_etat_14=null;
	JTextField sort_univ_etat_15=null;
	JTextField sort_univ_etat_16=null;
	JTextField sort_univ_etat_17=null;
	JTextField sort_univ_etat_18=null;
	JTextField sort_univ_etat_19=null;
	JTextField sort_univ_etat_20=null;
	JTextField sort_univ_etat_21=null;
	JTextField sort_univ_etat_22=null;
	JTextField sort_univ_etat_23=null;
	JTextField sort_univ_etat_24=null;
	JTextField sort_univ_etat_25=null;
	JTextField sort_univ_etat_26=null;
	JTextField sort_univ_etat_27=null;
	JTextField sort_univ_etat_28=null;
	JTextField sort_univ_etat_29=null;
	JTextField sort_univ_etat_30=null;
	JTextField sort_univ_etat_31=null;
	JTextField sort_univ_etat_32=null;
	JTextField sort_univ_etat_33=null;
	JTextField sort_univ_etat_34=null;
	JTextField sort_univ_etat_35=null;
	JTextField sort_univ_etat_36=null;
	JTextField sort_univ_etat_37=null;
	JTextField sort_univ_etat_38=null;
	JTextField sort_univ_etat_39=null;
	JTextField sort_univ_etat_40=null;
	JTextField sort_univ_etat_41=null;
	JTextField sort_univ_etat_42=null;
	JTextField sort_univ_etat_43=null;
	JTextField sort_univ_etat_44=null;
	JTextField sort_univ_etat_45=null;
	JTextField sort_univ_etat_46=null;
	JTextField sort_univ_etat_47=null;
	JTextField sort_univ_etat_48=null;
	/**
	 * The four mode buttons. actionPerformed maps each one to a forcage code by comparing
	 * references, and getPanneau_principal puts all of them in groupe.
	 */
	JToggleButton toggle_auto_on = null;
	JToggleButton toggle_auto_off = null;
	JToggleButton toggle_forcee_on = null;
	JToggleButton toggle_forcee_off = null;
	/**
	 * Private column headings and two lines of help text. They are built and added once in
	 * getPanneau_principal and are not read anywhere else in this class.
	 */
	private JLabel jLabel_Etat1 = null;
	private JLabel jLabel_Etat2 = null;
	private JLabel jLabel_Etat3 = null;
	private JLabel jLabel_Etat4 = null;
	private JLabel jLabel_Aide1 = null;
	private JLabel jLabel_Aide2 = null;
	
	/**
	 * Builds the tab on the first call and returns the same panel on every later call. Each child
	 * is configured before it is added. The panel has a null layout, so each component's own
	 * location and size decide where it appears and how big it is.
	 */
	public JPanel getPanneau_principal() 
	{
			
	    // This guard makes construction run once. A rebuild would replace the label and toggle
	    // fields with new objects, and the identity checks in the listeners would then only match
	    // the newest ones.
	    if (panneau_principal == null) 
	    {
			// The help lines start at x 459, to the right of the last toggle, which ends at 339 +
			// 100 = 439. They sit one above the other at y 19 and y 35. Together they tell the
			// user to pick a toggle first and then click the outputs to change.
			jLabel_Aide2 = new JLabel();
			jLabel_Aide2.setBounds(new Rectangle(459, 35, 468, 16));
			jLabel_Aide2.setHorizontalTextPosition(javax.swing.JLabel.LEFT);
			jLabel_Aide2.setText("correspondant à l'action à réaliser et cliquez sur la sortie universelle à modifier.");
			jLabel_Aide2.setHorizontalAlignment(javax.swing.JLabel.LEFT);
			jLabel_Aide2.setForeground(new Color(70, 50, 140));
			jLabel_Aide1 = new JLabel();
			jLabel_Aide1.setBounds(new Rectangle(459, 19, 468, 15));
			jLabel_Aide1.setText("Pour changer l'état d'une ou plusieurs sorties, sélectionnez le bouton");
			jLabel_Aide1.setHorizontalTextPosition(javax.swing.JLabel.LEFT);
			jLabel_Aide1.setHorizontalAlignment(javax.swing.JLabel.LEFT);
			jLabel_Aide1.setForeground(new Color(70, 50, 140));
			// Each Etat heading is 38 pixels wide and centred over a column of state boxes. For
			// column 1 the heading centre is 177 + 38 / 2 = 196, which matches the box centre 189
			// + 15 / 2 = 196.5. The headings step by 248 pixels (177, 425, 673, 921), the same
			// step as the label columns.
			jLabel_Etat4 = new JLabel();
			jLabel_Etat4.setText("Etat");
			jLabel_Etat4.setLocation(new Point(921, 69));
			jLabel_Etat4.setSize(new Dimension(38, 16));
			jLabel_Etat4.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_Etat4.setHorizontalAlignment(javax.swing.JLabel.CENTER);
			jLabel_Etat3 = new JLabel();
			jLabel_Etat3.setText("Etat");
			jLabel_Etat3.setLocation(new Point(673, 69));
			jLabel_Etat3.setSize(new Dimension(38, 16));
			jLabel_Etat3.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_Etat3.setHorizontalAlignment(javax.swing.JLabel.CENTER);
			jLabel_Etat2 = new JLabel();
			jLabel_Etat2.setText("Etat");
			jLabel_Etat2.setLocation(new Point(425, 69));
			jLabel_Etat2.setSize(new Dimension(38, 16));
			jLabel_Etat2.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_Etat2.setHorizontalAlignment(javax.swing.JLabel.CENTER);
			jLabel_Etat1 = new JLabel();
			jLabel_Etat1.setHorizontalAlignment(javax.swing.JLabel.CENTER);
			jLabel_Etat1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel_Etat1.setSize(new Dimension(38, 16));
			jLabel_Etat1.setLocation(new Point(177, 69));
			jLabel_Etat1.setText("Etat");
			// Labels are created from 48 down to 1; the order has no effect because they are added
			// to the panel separately below. Column 4 holds outputs 37 to 48 at x 767, with rows
			// 24 pixels apart from y 114 (output 38) down to y 354 (output 48).
			sort_univ_label_48=new JLabel();
			sort_univ_label_48.setLocation(new Point(767, 354));
			sort_univ_label_48.setSize(new Dimension(165, 20));
			sort_univ_label_48.setText("Sortie N° 48");
			// The hand cursor shows that the label can be clicked. Registering this object as
			// mouse listener is the only thing that sends the click to mouseClicked; a label
			// without it would display normally but do nothing.
			sort_univ_label_48.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_48.addMouseListener(this);
			sort_univ_label_47=new JLabel();
			sort_univ_label_47.setLocation(new Point(767, 330));
			sort_univ_label_47.setSize(new Dimension(165, 20));
			sort_univ_label_47.setText("Sortie N° 47");
			sort_univ_label_47.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_47.addMouseListener(this);
			sort_univ_label_46=new JLabel();
			sort_univ_label_46.setLocation(new Point(767, 306));
			sort_univ_label_46.setSize(new Dimension(165, 20));
			sort_univ_label_46.setText("Sortie N° 46");
			sort_univ_label_46.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_46.addMouseListener(this);
			sort_univ_label_45=new JLabel();
			sort_univ_label_45.setLocation(new Point(767, 282));
			sort_univ_label_45.setSize(new Dimension(165, 20));
			sort_univ_label_45.setText("Sortie N° 45");
			sort_univ_label_45.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_45.addMouseListener(this);
			sort_univ_label_44=new JLabel();
			sort_univ_label_44.setLocation(new Point(767, 258));
			sort_univ_label_44.setSize(new Dimension(165, 20));
			sort_univ_label_44.setText("Sortie N° 44");
			sort_univ_label_44.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_44.addMouseListener(this);
			sort_univ_label_43=new JLabel();
			sort_univ_label_43.setLocation(new Point(767, 234));
			sort_univ_label_43.setSize(new Dimension(165, 20));
			sort_univ_label_43.setText("Sortie N° 43");
			sort_univ_label_43.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_43.addMouseListener(this);
			sort_univ_label_42=new JLabel();
			sort_univ_label_42.setLocation(new Point(767, 210));
			sort_univ_label_42.setSize(new Dimension(165, 20));
			sort_univ_label_42.setText("Sortie N° 42");
			sort_univ_label_42.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_42.addMouseListener(this);
			sort_univ_label_41=new JLabel();
			sort_univ_label_41.setLocation(new Point(767, 186));
			sort_univ_label_41.setSize(new Dimension(165, 20));
			sort_univ_label_41.setText("Sortie N° 41");
			sort_univ_label_41.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_41.addMouseListener(this);
			sort_univ_label_40=new JLabel();
			sort_univ_label_40.setLocation(new Point(767, 162));
			sort_univ_label_40.setSize(new Dimension(165, 20));
			sort_univ_label_40.setText("Sortie N° 40");
			sort_univ_label_40.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_40.addMouseListener(this);
			sort_univ_label_39=new JLabel();
			sort_univ_label_39.setLocation(new Point(767, 138));
			sort_univ_label_39.setSize(new Dimension(165, 20));
			sort_univ_label_39.setText("Sortie N° 39");
			sort_univ_label_39.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_39.addMouseListener(this);
			sort_univ_label_38=new JLabel();
			sort_univ_label_38.setLocation(new Point(767, 114));
			sort_univ_label_38.setSize(new Dimension(165, 20));
			sort_univ_label_38.setText("Sortie N° 38");
			sort_univ_label_38.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_38.addMouseListener(this);
			// Output 37 sits at x 768 and y 88, one pixel right of the rest of its column and 26
			// pixels above output 38, not 24. Its state boxes, at y 91 and y 117, follow the same
			// 26-pixel gap.
			sort_univ_label_37=new JLabel();
			sort_univ_label_37.setLocation(new Point(768, 88));
			sort_univ_label_37.setSize(new Dimension(165, 20));
			sort_univ_label_37.setText("Sortie N° 37");
			sort_univ_label_37.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_37.addMouseListener(this);
			// Column 3 holds outputs 25 to 36 at x 520, from y 88 for output 25 to y 352 for
			// output 36, that is 88 + 11 × 24.
			sort_univ_label_36=new JLabel();
			sort_univ_label_36.setLocation(new Point(520, 352));
			sort_univ_label_36.setSize(new Dimension(165, 20));
			sort_univ_label_36.setText("Sortie N° 36");
			sort_univ_label_36.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_36.addMouseListener(this);
			sort_univ_label_35=new JLabel();
			sort_univ_label_35.setLocation(new Point(520, 328));
			sort_univ_label_35.setSize(new Dimension(165, 20));
			sort_univ_label_35.setText("Sortie N° 35");
			sort_univ_label_35.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_35.addMouseListener(this);
			sort_univ_label_34=new JLabel();
			sort_univ_label_34.setLocation(new Point(520, 304));
			sort_univ_label_34.setSize(new Dimension(165, 20));
			sort_univ_label_34.setText("Sortie N° 34");
			sort_univ_label_34.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_34.addMouseListener(this);
			sort_univ_label_33=new JLabel();
			sort_univ_label_33.setLocation(new Point(520, 280));
			sort_univ_label_33.setSize(new Dimension(165, 20));
			sort_univ_label_33.setText("Sortie N° 33");
			sort_univ_label_33.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_33.addMouseListener(this);
			sort_univ_label_32=new JLabel();
			sort_univ_label_32.setLocation(new Point(520, 256));
			sort_univ_label_32.setSize(new Dimension(165, 20));
			sort_univ_label_32.setText("Sortie N° 32");
			sort_univ_label_32.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_32.addMouseListener(this);
			sort_univ_label_31=new JLabel();
			sort_univ_label_31.setLocation(new Point(520, 232));
			sort_univ_label_31.setSize(new Dimension(165, 20));
			sort_univ_label_31.setText("Sortie N° 31");
			sort_univ_label_31.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_31.addMouseListener(this);
			sort_univ_label_30=new JLabel();
			sort_univ_label_30.setLocation(new Point(520, 208));
			sort_univ_label_30.setSize(new Dimension(165, 20));
			sort_univ_label_30.setText("Sortie N° 30");
			sort_univ_label_30.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_30.addMouseListener(this);
			sort_univ_label_29=new JLabel();
			sort_univ_label_29.setLocation(new Point(520, 184));
			sort_univ_label_29.setSize(new Dimension(165, 20));
			sort_univ_label_29.setText("Sortie N° 29");
			sort_univ_label_29.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_29.addMouseListener(this);
			sort_univ_label_28=new JLabel();
			sort_univ_label_28.setLocation(new Point(520, 160));
			sort_univ_label_28.setSize(new Dimension(165, 20));
			sort_univ_label_28.setText("Sortie N° 28");
			sort_univ_label_28.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_28.addMouseListener(this);
			sort_univ_label_27=new JLabel();
			sort_univ_label_27.setLocation(new Point(520, 136));
			sort_univ_label_27.setSize(new Dimension(165, 20));
			sort_univ_label_27.setText("Sortie N° 27");
			sort_univ_label_27.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_27.addMouseListener(this);
			sort_univ_label_26=new JLabel();
			sort_univ_label_26.setLocation(new Point(520, 112));
			sort_univ_label_26.setSize(new Dimension(165, 20));
			sort_univ_label_26.setText("Sortie N° 26");
			sort_univ_label_26.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_26.addMouseListener(this);
			sort_univ_label_25=new JLabel();
			sort_univ_label_25.setLocation(new Point(520, 88));
			sort_univ_label_25.setSize(new Dimension(165, 20));
			sort_univ_label_25.setText("Sortie N° 25");
			sort_univ_label_25.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_25.addMouseListener(this);
			// Column 2 holds outputs 13 to 24 at x 272 = 24 + 248, with the same rows as column 1:
			// y 88 for output 13 through y 352 for output 24.
			sort_univ_label_24=new JLabel();
			sort_univ_label_24.setLocation(new Point(272, 352));
			sort_univ_label_24.setSize(new Dimension(165, 20));
			sort_univ_label_24.setText("Sortie N° 24");
			sort_univ_label_24.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_24.addMouseListener(this);
			sort_univ_label_23=new JLabel();
			sort_univ_label_23.setLocation(new Point(272, 328));
			sort_univ_label_23.setSize(new Dimension(165, 20));
			sort_univ_label_23.setText("Sortie N° 23");
			sort_univ_label_23.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_23.addMouseListener(this);
			sort_univ_label_22=new JLabel();
			sort_univ_label_22.setLocation(new Point(272, 304));
			sort_univ_label_22.setSize(new Dimension(165, 20));
			sort_univ_label_22.setText("Sortie N° 22");
			sort_univ_label_22.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_22.addMouseListener(this);
			sort_univ_label_21=new JLabel();
			sort_univ_label_21.setLocation(new Point(272, 280));
			sort_univ_label_21.setSize(new Dimension(165, 20));
			sort_univ_label_21.setText("Sortie N° 21");
			sort_univ_label_21.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_21.addMouseListener(this);
			sort_univ_label_20=new JLabel();
			sort_univ_label_20.setLocation(new Point(272, 256));
			sort_univ_label_20.setSize(new Dimension(165, 20));
			sort_univ_label_20.setText("Sortie N° 20");
			sort_univ_label_20.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_20.addMouseListener(this);
			sort_univ_label_19=new JLabel();
			sort_univ_label_19.setLocation(new Point(272, 232));
			sort_univ_label_19.setSize(new Dimension(165, 20));
			sort_univ_label_19.setText("Sortie N° 19");
			sort_univ_label_19.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_19.addMouseListener(this);
			sort_univ_label_18=new JLabel();
			sort_univ_label_18.setLocation(new Point(272, 208));
			sort_univ_label_18.setSize(new Dimension(165, 20));
			sort_univ_label_18.setText("Sortie N° 18");
			sort_univ_label_18.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_18.addMouseListener(this);
			sort_univ_label_17=new JLabel();
			sort_univ_label_17.setLocation(new Point(272, 184));
			sort_univ_label_17.setSize(new Dimension(165, 20));
			sort_univ_label_17.setText("Sortie N° 17");
			sort_univ_label_17.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_17.addMouseListener(this);
			sort_univ_label_16=new JLabel();
			sort_univ_label_16.setLocation(new Point(272, 160));
			sort_univ_label_16.setSize(new Dimension(165, 20));
			sort_univ_label_16.setText("Sortie N° 16");
			sort_univ_label_16.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_16.addMouseListener(this);
			sort_univ_label_15=new JLabel();
			sort_univ_label_15.setLocation(new Point(272, 136));
			sort_univ_label_15.setSize(new Dimension(165, 20));
			sort_univ_label_15.setText("Sortie N° 15");
			sort_univ_label_15.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_15.addMouseListener(this);
			sort_univ_label_14=new JLabel();
			sort_univ_label_14.setLocation(new Point(272, 112));
			sort_univ_label_14.setSize(new Dimension(165, 20));
			sort_univ_label_14.setText("Sortie N° 14");
			sort_univ_label_14.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_14.addMouseListener(this);
			sort_univ_label_13=new JLabel();
			sort_univ_label_13.setLocation(new Point(272, 88));
			sort_univ_label_13.setSize(new Dimension(165, 20));
			sort_univ_label_13.setText("Sortie N° 13");
			sort_univ_label_13.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_13.addMouseListener(this);
			// Column 1 holds outputs 1 to 12 at x 24. Output n in this column sits at y 88 + (n −
			// 1) × 24, for example output 12 at 88 + 264 = 352.
			sort_univ_label_12=new JLabel();
			sort_univ_label_12.setLocation(new Point(24, 352));
			sort_univ_label_12.setSize(new Dimension(165, 20));
			sort_univ_label_12.setText("Sortie N° 12");
			sort_univ_label_12.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_12.addMouseListener(this);
			sort_univ_label_11=new JLabel();
			sort_univ_label_11.setLocation(new Point(24, 328));
			sort_univ_label_11.setSize(new Dimension(165, 20));
			sort_univ_label_11.setText("Sortie N° 11");
			sort_univ_label_11.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_11.addMouseListener(this);
			sort_univ_label_10=new JLabel();
			sort_univ_label_10.setLocation(new Point(24, 304));
			sort_univ_label_10.setSize(new Dimension(165, 20));
			sort_univ_label_10.setText("Sortie N° 10");
			sort_univ_label_10.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_10.addMouseListener(this);
			sort_univ_label_9=new JLabel();
			sort_univ_label_9.setLocation(new Point(24, 280));
			sort_univ_label_9.setSize(new Dimension(165, 20));
			sort_univ_label_9.setText("Sortie N° 9");
			sort_univ_label_9.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_9.addMouseListener(this);
			sort_univ_label_8=new JLabel();
			sort_univ_label_8.setLocation(new Point(24, 256));
			sort_univ_label_8.setSize(new Dimension(165, 20));
			sort_univ_label_8.setText("Sortie N° 8");
			sort_univ_label_8.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_8.addMouseListener(this);
			sort_univ_label_7=new JLabel();
			sort_univ_label_7.setLocation(new Point(24, 232));
			sort_univ_label_7.setSize(new Dimension(165, 20));
			sort_univ_label_7.setText("Sortie N° 7");
			sort_univ_label_7.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_7.addMouseListener(this);
			sort_univ_label_6=new JLabel();
			sort_univ_label_6.setLocation(new Point(24, 208));
			sort_univ_label_6.setSize(new Dimension(165, 20));
			sort_univ_label_6.setText("Sortie N° 6");
			sort_univ_label_6.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_6.addMouseListener(this);
			sort_univ_label_5=new JLabel();
			sort_univ_label_5.setLocation(new Point(24, 184));
			sort_univ_label_5.setSize(new Dimension(165, 20));
			sort_univ_label_5.setText("Sortie N° 5");
			sort_univ_label_5.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_5.addMouseListener(this);
			sort_univ_label_4=new JLabel();
			sort_univ_label_4.setLocation(new Point(24, 160));
			sort_univ_label_4.setSize(new Dimension(165, 20));
			sort_univ_label_4.setText("Sortie N° 4");
			sort_univ_label_4.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_4.addMouseListener(this);
			sort_univ_label_3=new JLabel();
			sort_univ_label_3.setLocation(new Point(24, 136));
			sort_univ_label_3.setSize(new Dimension(165, 20));
			sort_univ_label_3.setText("Sortie N° 3");
			sort_univ_label_3.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_3.addMouseListener(this);
			sort_univ_label_2=new JLabel();
			sort_univ_label_2.setLocation(new Point(24, 112));
			sort_univ_label_2.setSize(new Dimension(165, 20));
			sort_univ_label_2.setText("Sortie N° 2");
			sort_univ_label_2.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_2.addMouseListener(this);
			// Output 1 sets its properties in a different order from the others; the order has no
			// effect because nothing is shown until the panel is added and laid out.
			sort_univ_label_1=new JLabel();
			sort_univ_label_1.setCursor(new Cursor(Cursor.HAND_CURSOR));
			sort_univ_label_1.setLocation(new Point(24, 88));
			sort_univ_label_1.setText("Sortie N° 1");
			sort_univ_label_1.setSize(new Dimension(165, 20));
			sort_univ_label_1.addMouseListener(this);
			// The panel is 986 by 381 pixels. The lowest box ends at y 357 + 15 = 372 and the
			// rightmost at x 932 + 15 = 947, so every child fits inside it.
			panneau_principal = new JPanel();
			// A null layout is what makes the setLocation and setSize calls above and in the
			// getters fix each component's position. Under a layout manager those values would be
			// recomputed.
			panneau_principal.setLayout(null);
			panneau_principal.setSize(new Dimension(986, 381));
			panneau_principal.setBackground(new Color(200,221,242));
			// The null second argument passes no layout constraint, which a null layout does not
			// use anyway.
			panneau_principal.add(sort_univ_label_1,null);
			panneau_principal.add(sort_univ_label_2,null);
			panneau_principal.add(sort_univ_label_3,null);
			panneau_principal.add(sort_univ_label_4,null);
			panneau_principal.add(sort_univ_label_5,null);
			panneau_principal.add(sort_univ_label_6,null);
			panneau_principal.add(sort_univ_label_7,null);
			panneau_principal.add(sort_univ_label_8,null);
			panneau_principal.add(sort_univ_label_9,null);
			panneau_principal.add(sort_univ_label_10,null);
			panneau_principal.add(sort_univ_label_11,null);
			panneau_principal.add(sort_univ_label_12,null);
			panneau_principal.add(sort_univ_label_13,null);
			panneau_principal.add(sort_univ_label_14,null);
			panneau_principal.add(sort_univ_label_15,null);
			panneau_principal.add(sort_univ_label_16,null);
			panneau_principal.add(sort_univ_label_17,null);
			panneau_principal.add(sort_univ_label_18,null);
			panneau_principal.add(sort_univ_label_19,null);
			panneau_principal.add(sort_univ_label_20,null);
			panneau_principal.add(sort_univ_label_21,null);
			panneau_principal.add(sort_univ_label_22,null);
			panneau_principal.add(sort_univ_label_23,null);
			panneau_principal.add(sort_univ_label_24,null);
			panneau_principal.add(sort_univ_label_25,null);
			panneau_principal.add(sort_univ_label_26,null);
			panneau_principal.add(sort_univ_label_27,null);
			panneau_principal.add(sort_univ_label_28,null);
			panneau_principal.add(sort_univ_label_29,null);
			panneau_principal.add(sort_univ_label_30,null);
			panneau_principal.add(sort_univ_label_31,null);
			panneau_principal.add(sort_univ_label_32,null);
			panneau_principal.add(sort_univ_label_33,null);
			panneau_principal.add(sort_univ_label_34,null);
			panneau_principal.add(sort_univ_label_35,null);
			panneau_principal.add(sort_univ_label_36,null);
			panneau_principal.add(sort_univ_label_37,null);
			panneau_principal.add(sort_univ_label_38,null);
			panneau_principal.add(sort_univ_label_39,null);
			panneau_principal.add(sort_univ_label_40,null);
			panneau_principal.add(sort_univ_label_41,null);
			panneau_principal.add(sort_univ_label_42,null);
			panneau_principal.add(sort_univ_label_43,null);
			panneau_principal.add(sort_univ_label_44,null);
			panneau_principal.add(sort_univ_label_45,null);
			panneau_principal.add(sort_univ_label_46,null);
			panneau_principal.add(sort_univ_label_47,null);
			panneau_principal.add(sort_univ_label_48,null);
			// Each getter builds its box on first use, so these calls are also where the 48 state
			// boxes are created and placed.
			panneau_principal.add(getSort_univ_etat_1(), null);
			panneau_principal.add(getSort_univ_etat_2(), null);
			panneau_principal.add(getSort_univ_etat_3(), null);
			panneau_principal.add(getSort_univ_etat_4(), null);
			panneau_principal.add(getSort_univ_etat_5(), null);
			panneau_principal.add(getSort_univ_etat_6(), null);
			panneau_principal.add(getSort_univ_etat_7(), null);
			panneau_principal.add(getSort_univ_etat_8(), null);
			panneau_principal.add(getSort_univ_etat_9(), null);
			panneau_principal.add(getSort_univ_etat_10(), null);
			panneau_principal.add(getSort_univ_etat_11(), null);
			panneau_principal.add(getSort_univ_etat_12(), null);
			panneau_principal.add(getSort_univ_etat_13(), null);
			panneau_principal.add(getSort_univ_etat_14(), null);
			panneau_principal.add(getSort_univ_etat_15(), null);
			panneau_principal.add(getSort_univ_etat_16(), null);
			panneau_principal.add(getSort_univ_etat_17(), null);
			panneau_principal.add(getSort_univ_etat_18(), null);
			panneau_principal.add(getSort_univ_etat_19(), null);
			panneau_principal.add(getSort_univ_etat_20(), null);
			panneau_principal.add(getSort_univ_etat_21(), null);
			panneau_principal.add(getSort_univ_etat_22(), null);
			panneau_principal.add(getSort_univ_etat_23(), null);
			panneau_principal.add(getSort_univ_etat_24(), null);
			panneau_principal.add(getSort_univ_etat_25(), null);
			panneau_principal.add(getSort_univ_etat_26(), null);
			panneau_principal.add(getSort_univ_etat_27(), null);
			panneau_principal.add(getSort_univ_etat_28(), null);
			panneau_principal.add(getSort_univ_etat_29(), null);
			panneau_principal.add(getSort_univ_etat_30(), null);
			panneau_principal.add(getSort_univ_etat_31(), null);
			panneau_principal.add(getSort_univ_etat_32(), null);
			panneau_principal.add(getSort_univ_etat_33(), null);
			panneau_principal.add(getSort_univ_etat_34(), null);
			panneau_principal.add(getSort_univ_etat_35(), null);
			panneau_principal.add(getSort_univ_etat_36(), null);
			panneau_principal.add(getSort_univ_etat_37(), null);
			panneau_principal.add(getSort_univ_etat_38(), null);
			panneau_principal.add(getSort_univ_etat_39(), null);
			panneau_principal.add(getSort_univ_etat_40(), null);
			panneau_principal.add(getSort_univ_etat_41(), null);
			panneau_principal.add(getSort_univ_etat_42(), null);
			panneau_principal.add(getSort_univ_etat_43(), null);
			panneau_principal.add(getSort_univ_etat_44(), null);
			panneau_principal.add(getSort_univ_etat_45(), null);
			panneau_principal.add(getSort_univ_etat_46(), null);
			panneau_principal.add(getSort_univ_etat_47(), null);
			panneau_principal.add(getSort_univ_etat_48(), null);
			// The toggle getters create the buttons here. They must run before the groupe.add
			// calls below, because those calls read the toggle fields directly and not through the
			// getters.
			panneau_principal.add(getToggle_auto_on(), null);
			panneau_principal.add(getToggle_auto_off(), null);
			panneau_principal.add(getToggle_forcee_on(), null);
			panneau_principal.add(getToggle_forcee_off(), null);
			panneau_principal.add(jLabel_Etat1, null);
			panneau_principal.add(jLabel_Etat2, null);
			panneau_principal.add(jLabel_Etat3, null);
			panneau_principal.add(jLabel_Etat4, null);
			panneau_principal.add(jLabel_Aide1, null);
			panneau_principal.add(jLabel_Aide2, null);

			// Grouping makes a click on one toggle deselect the others. Without it, several
			// toggles could look selected while forcage held only the code of the last one
			// clicked.
			groupe.add(toggle_auto_on);
			groupe.add(toggle_auto_off);
			groupe.add(toggle_forcee_on);
			groupe.add(toggle_forcee_off);
    	}
   
    	// On a later call the if block is skipped and the existing panel is returned unchanged,
    	// including any labels already recoloured by clicks.
    	return panneau_principal;
    	
	}

	/**
	 * Records the mode for later label clicks and changes nothing in modif_aux by itself. An
	 * action from any other source leaves forcage unchanged. Clicking a toggle that is already
	 * selected writes the same code again.
	 */
	public void actionPerformed(ActionEvent evt) 
    {
		// Separate ifs compare this source against each toggle; at most one of them can match.
		Object source=evt.getSource();
		
		if(source==toggle_auto_on)
		{
			forcage=2;
		}
		if(source==toggle_auto_off)
		{
			forcage=1;
		}
		if(source==toggle_forcee_on)
		{
			forcage=4;
		}
		if(source==toggle_forcee_off)
		{
			forcage=3;
		}
    }
	/**
	 * Writes the current forcage code into the 4-bit field of the clicked output. Output n uses
	 * entry 23 − (n − 1) / 2 with integer division: odd n take the low bits and even n take bits 4
	 * to 7 through a shift by 4. Example: output 14 gives 23 − 6 = 17, and with Forcer ON selected
	 * it ORs 4 << 4 = 64 into modif_aux[17]. Because the write is an OR, codes from repeated
	 * clicks on one output combine: Auto OFF (1) and then Auto ON (2) leave 3 in that field.
	 */
	public void mouseClicked(MouseEvent evt) 
	{
		// Sources are compared by reference, so only the exact label objects built in
		// getPanneau_principal match. The ifs are separate, but at most one label can equal the
		// source.
		Object source=evt.getSource();
		
		if(source==sort_univ_label_1)
		{
			// Output 1 uses the low bits of the last entry, 23; with Auto ON selected this ORs 2
			// into modif_aux[23].
			struct_exploi.modif_aux[23]|=forcage;
			// The new colour marks the label as already clicked. Nothing in this class sets it
			// back, so it stays until the label is recoloured elsewhere.
			sort_univ_label_1.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_2)
		{
			// Output 2 shares entry 23 with output 1 but uses bits 4 to 7: with Auto OFF selected
			// it ORs 1 << 4 = 16.
			struct_exploi.modif_aux[23]|=forcage<<4;
			sort_univ_label_2.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_3)
		{
			// Each pair of outputs moves one entry down: outputs 3 and 4 use entry 22, since 23 −
			// (3 − 1) / 2 = 22.
			struct_exploi.modif_aux[22]|=forcage;
			sort_univ_label_3.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_4)
		{
			struct_exploi.modif_aux[22]|=forcage<<4;
			sort_univ_label_4.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_5)
		{
			struct_exploi.modif_aux[21]|=forcage;
			sort_univ_label_5.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_6)
		{
			struct_exploi.modif_aux[21]|=forcage<<4;
			sort_univ_label_6.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_7)
		{
			struct_exploi.modif_aux[20]|=forcage;
			sort_univ_label_7.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_8)
		{
			struct_exploi.modif_aux[20]|=forcage<<4;
			sort_univ_label_8.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_9)
		{
			// Output 9: 23 − (9 − 1) / 2 = 19, low bits; with Forcer OFF selected this ORs 3 into
			// modif_aux[19].
			struct_exploi.modif_aux[19]|=forcage;
			sort_univ_label_9.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_10)
		{
			struct_exploi.modif_aux[19]|=forcage<<4;
			sort_univ_label_10.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_11)
		{
			struct_exploi.modif_aux[18]|=forcage;
			sort_univ_label_11.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_12)
		{
			struct_exploi.modif_aux[18]|=forcage<<4;
			sort_univ_label_12.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_13)
		{
			struct_exploi.modif_aux[17]|=forcage;
			sort_univ_label_13.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_14)
		{
			struct_exploi.modif_aux[17]|=forcage<<4;
			sort_univ_label_14.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_15)
		{
			struct_exploi.modif_aux[16]|=forcage;
			sort_univ_label_15.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_16)
		{
			struct_exploi.modif_aux[16]|=forcage<<4;
			sort_univ_label_16.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_17)
		{
			// Output 17, the fifth row of column 2, lands in entry 23 − 16 / 2 = 15.
			struct_exploi.modif_aux[15]|=forcage;
			sort_univ_label_17.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_18)
		{
			struct_exploi.modif_aux[15]|=forcage<<4;
			sort_univ_label_18.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_19)
		{
			struct_exploi.modif_aux[14]|=forcage;
			sort_univ_label_19.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_20)
		{
			struct_exploi.modif_aux[14]|=forcage<<4;
			sort_univ_label_20.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_21)
		{
			struct_exploi.modif_aux[13]|=forcage;
			sort_univ_label_21.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_22)
		{
			struct_exploi.modif_aux[13]|=forcage<<4;
			sort_univ_label_22.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_23)
		{
			struct_exploi.modif_aux[12]|=forcage;
			sort_univ_label_23.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_24)
		{
			struct_exploi.modif_aux[12]|=forcage<<4;
			sort_univ_label_24.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_25)
		{
			// Output 25, the top of column 3, lands in entry 23 − 24 / 2 = 11, low bits.
			struct_exploi.modif_aux[11]|=forcage;
			sort_univ_label_25.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_26)
		{
			struct_exploi.modif_aux[11]|=forcage<<4;
			sort_univ_label_26.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_27)
		{
			struct_exploi.modif_aux[10]|=forcage;
			sort_univ_label_27.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_28)
		{
			struct_exploi.modif_aux[10]|=forcage<<4;
			sort_univ_label_28.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_29)
		{
			struct_exploi.modif_aux[9]|=forcage;
			sort_univ_label_29.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_30)
		{
			struct_exploi.modif_aux[9]|=forcage<<4;
			sort_univ_label_30.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_31)
		{
			struct_exploi.modif_aux[8]|=forcage;
			sort_univ_label_31.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_32)
		{
			struct_exploi.modif_aux[8]|=forcage<<4;
			sort_univ_label_32.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_33)
		{
			struct_exploi.modif_aux[7]|=forcage;
			sort_univ_label_33.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_34)
		{
			struct_exploi.modif_aux[7]|=forcage<<4;
			sort_univ_label_34.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_35)
		{
			struct_exploi.modif_aux[6]|=forcage;
			sort_univ_label_35.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_36)
		{
			struct_exploi.modif_aux[6]|=forcage<<4;
			sort_univ_label_36.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_37)
		{
			// Output 37, the top of column 4, lands in entry 23 − 36 / 2 = 5.
			struct_exploi.modif_aux[5]|=forcage;
			sort_univ_label_37.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_38)
		{
			struct_exploi.modif_aux[5]|=forcage<<4;
			sort_univ_label_38.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_39)
		{
			struct_exploi.modif_aux[4]|=forcage;
			sort_univ_label_39.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_40)
		{
			struct_exploi.modif_aux[4]|=forcage<<4;
			sort_univ_label_40.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_41)
		{
			struct_exploi.modif_aux[3]|=forcage;
			sort_univ_label_41.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_42)
		{
			struct_exploi.modif_aux[3]|=forcage<<4;
			sort_univ_label_42.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_43)
		{
			struct_exploi.modif_aux[2]|=forcage;
			sort_univ_label_43.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_44)
		{
			struct_exploi.modif_aux[2]|=forcage<<4;
			sort_univ_label_44.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_45)
		{
			struct_exploi.modif_aux[1]|=forcage;
			sort_univ_label_45.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_46)
		{
			struct_exploi.modif_aux[1]|=forcage<<4;
			sort_univ_label_46.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_47)
		{
			// Output 47 reaches the first entry: 23 − 46 / 2 = 0, low bits.
			struct_exploi.modif_aux[0]|=forcage;
			sort_univ_label_47.setForeground(SystemColor.activeCaptionBorder);
		}
		if(source==sort_univ_label_48)
		{
			// Output 48 is the last field, bits 4 to 7 of modif_aux[0]; with Forcer ON this ORs 64
			// into it.
			struct_exploi.modif_aux[0]|=forcage<<4;
			sort_univ_label_48.setForeground(SystemColor.activeCaptionBorder);
		}
		// This line is outside every if, so it runs on each call, even when forcage is 0 and no
		// bit changed. Several clicks between reads all leave the same value 4.
		comm.mode_normal_ack_ecran=4;
		
	}
    
	/**
	 * Empty handlers that MouseListener requires. Only completed clicks, delivered to
	 * mouseClicked, have an effect here.
	 */
	public void mousePressed(MouseEvent evt) {}
    public void mouseReleased(MouseEvent evt) {}
    public void mouseEntered(MouseEvent evt){}
    public void mouseExited(MouseEvent evt){}


	/**
	 * Creates the box for output 1 on the first call and returns it on every call. Each box is 15
	 * by 15 at its label's x + 165 and y + 3: here 24 + 165 = 189 and 88 + 3 = 91.
	 */
	private JTextField getSort_univ_etat_1() {
		if(sort_univ_etat_1 == null) {
			sort_univ_etat_1 = new JTextField();
			// The raised bevel border replaces the text field's usual border, so the box looks
			// like an indicator and not like an input field.
			sort_univ_etat_1.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			// Not editable, so the box only shows a colour and the user cannot type into it.
			sort_univ_etat_1.setEditable(false);
			sort_univ_etat_1.setLocation(new Point(189, 91));
			sort_univ_etat_1.setSize(new Dimension(15, 15));
			// The colour is read once, when the box is created. Assigning a new value to
			// couleur_repos later does not change a box that already exists.
			sort_univ_etat_1.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_1;
	}


	/**
	 * Box 2: label 2 is at y 112, so the box is at 112 + 3 = 115, one 24-pixel row below box 1.
	 */
	private JTextField getSort_univ_etat_2() {
		if(sort_univ_etat_2 == null) {
			sort_univ_etat_2 = new JTextField();
			sort_univ_etat_2.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_2.setEditable(false);
			sort_univ_etat_2.setLocation(new Point(189, 115));
			sort_univ_etat_2.setSize(new Dimension(15, 15));
			sort_univ_etat_2.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_2;
	}


	/**
	 * Box 3 at y 139 = 136 + 3. Boxes 1 to 12 share x 189.
	 */
	private JTextField getSort_univ_etat_3() {
		if(sort_univ_etat_3 == null) {
			sort_univ_etat_3 = new JTextField();
			sort_univ_etat_3.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_3.setEditable(false);
			sort_univ_etat_3.setLocation(new Point(189, 139));
			sort_univ_etat_3.setSize(new Dimension(15, 15));
			sort_univ_etat_3.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_3;
	}


	private JTextField getSort_univ_etat_4() {
		if(sort_univ_etat_4 == null) {
			sort_univ_etat_4 = new JTextField();
			sort_univ_etat_4.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_4.setEditable(false);
			sort_univ_etat_4.setLocation(new Point(189, 163));
			sort_univ_etat_4.setSize(new Dimension(15, 15));
			sort_univ_etat_4.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_4;
	}


	private JTextField getSort_univ_etat_5() {
		if(sort_univ_etat_5 == null) {
			sort_univ_etat_5 = new JTextField();
			sort_univ_etat_5.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_5.setEditable(false);
			sort_univ_etat_5.setLocation(new Point(189, 187));
			sort_univ_etat_5.setSize(new Dimension(15, 15));
			sort_univ_etat_5.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_5;
	}


	/**
	 * Box 6 at y 211 = 208 + 3, the sixth row of column 1.
	 */
	private JTextField getSort_univ_etat_6() {
		if(sort_univ_etat_6 == null) {
			sort_univ_etat_6 = new JTextField();
			sort_univ_etat_6.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_6.setEditable(false);
			sort_univ_etat_6.setLocation(new Point(189, 211));
			sort_univ_etat_6.setSize(new Dimension(15, 15));
			sort_univ_etat_6.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_6;
	}


	private JTextField getSort_univ_etat_7() {
		if(sort_univ_etat_7 == null) {
			sort_univ_etat_7 = new JTextField();
			sort_univ_etat_7.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_7.setEditable(false);
			sort_univ_etat_7.setLocation(new Point(189, 235));
			sort_univ_etat_7.setSize(new Dimension(15, 15));
			sort_univ_etat_7.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_7;
	}


	private JTextField getSort_univ_etat_8() {
		if(sort_univ_etat_8 == null) {
			sort_univ_etat_8 = new JTextField();
			sort_univ_etat_8.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_8.setEditable(false);
			sort_univ_etat_8.setLocation(new Point(189, 259));
			sort_univ_etat_8.setSize(new Dimension(15, 15));
			sort_univ_etat_8.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_8;
	}


	/**
	 * Box 9 at y 283 = 280 + 3.
	 */
	private JTextField getSort_univ_etat_9() {
		if(sort_univ_etat_9 == null) {
			sort_univ_etat_9 = new JTextField();
			sort_univ_etat_9.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_9.setEditable(false);
			sort_univ_etat_9.setLocation(new Point(189, 283));
			sort_univ_etat_9.setSize(new Dimension(15, 15));
			sort_univ_etat_9.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_9;
	}


	private JTextField getSort_univ_etat_10() {
		if(sort_univ_etat_10 == null) {
			sort_univ_etat_10 = new JTextField();
			sort_univ_etat_10.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_10.setEditable(false);
			sort_univ_etat_10.setLocation(new Point(189, 307));
			sort_univ_etat_10.setSize(new Dimension(15, 15));
			sort_univ_etat_10.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_10;
	}


	private JTextField getSort_univ_etat_11() {
		if(sort_univ_etat_11 == null) {
			sort_univ_etat_11 = new JTextField();
			sort_univ_etat_11.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_11.setEditable(false);
			sort_univ_etat_11.setLocation(new Point(189, 331));
			sort_univ_etat_11.setSize(new Dimension(15, 15));
			sort_univ_etat_11.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_11;
	}


	/**
	 * Box 12 is the bottom of column 1, at y 352 + 3 = 355; it ends at 370, inside the 381-pixel
	 * panel height.
	 */
	private JTextField getSort_univ_etat_12() {
		if(sort_univ_etat_12 == null) {
			sort_univ_etat_12 = new JTextField();
			sort_univ_etat_12.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_12.setEditable(false);
			sort_univ_etat_12.setLocation(new Point(189, 355));
			sort_univ_etat_12.setSize(new Dimension(15, 15));
			sort_univ_etat_12.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_12;
	}


	/**
	 * Box 13 starts column 2 at x 272 + 165 = 437, back at the top row, y 91.
	 */
	private JTextField getSort_univ_etat_13() {
		if(sort_univ_etat_13 == null) {
			sort_univ_etat_13 = new JTextField();
			sort_univ_etat_13.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_13.setEditable(false);
			sort_univ_etat_13.setLocation(new Point(437, 91));
			sort_univ_etat_13.setSize(new Dimension(15, 15));
			sort_univ_etat_13.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_13;
	}


	private JTextField getSort_univ_etat_14() {
		if(sort_univ_etat_14 == null) {
			sort_univ_etat_14 = new JTextField();
			sort_univ_etat_14.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_14.setEditable(false);
			sort_univ_etat_14.setLocation(new Point(437, 115));
			sort_univ_etat_14.setSize(new Dimension(15, 15));
			sort_univ_etat_14.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_14;
	}


	private JTextField getSort_univ_etat_15() {
		if(sort_univ_etat_15 == null) {
			sort_univ_etat_15 = new JTextField();
			sort_univ_etat_15.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_15.setEditable(false);
			sort_univ_etat_15.setLocation(new Point(437, 139));
			sort_univ_etat_15.setSize(new Dimension(15, 15));
			sort_univ_etat_15.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_15;
	}


	/**
	 * Box 16 at y 163 = 160 + 3, matching the row of box 4 in column 1.
	 */
	private JTextField getSort_univ_etat_16() {
		if(sort_univ_etat_16 == null) {
			sort_univ_etat_16 = new JTextField();
			sort_univ_etat_16.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_16.setEditable(false);
			sort_univ_etat_16.setLocation(new Point(437, 163));
			sort_univ_etat_16.setSize(new Dimension(15, 15));
			sort_univ_etat_16.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_16;
	}


	private JTextField getSort_univ_etat_17() {
		if(sort_univ_etat_17 == null) {
			sort_univ_etat_17 = new JTextField();
			sort_univ_etat_17.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_17.setEditable(false);
			sort_univ_etat_17.setLocation(new Point(437, 187));
			sort_univ_etat_17.setSize(new Dimension(15, 15));
			sort_univ_etat_17.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_17;
	}


	private JTextField getSort_univ_etat_18() {
		if(sort_univ_etat_18 == null) {
			sort_univ_etat_18 = new JTextField();
			sort_univ_etat_18.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_18.setEditable(false);
			sort_univ_etat_18.setLocation(new Point(437, 211));
			sort_univ_etat_18.setSize(new Dimension(15, 15));
			sort_univ_etat_18.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_18;
	}


	/**
	 * Box 19 at y 235 = 232 + 3.
	 */
	private JTextField getSort_univ_etat_19() {
		if(sort_univ_etat_19 == null) {
			sort_univ_etat_19 = new JTextField();
			sort_univ_etat_19.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_19.setEditable(false);
			sort_univ_etat_19.setLocation(new Point(437, 235));
			sort_univ_etat_19.setSize(new Dimension(15, 15));
			sort_univ_etat_19.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_19;
	}


	private JTextField getSort_univ_etat_20() {
		if(sort_univ_etat_20 == null) {
			sort_univ_etat_20 = new JTextField();
			sort_univ_etat_20.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_20.setEditable(false);
			sort_univ_etat_20.setLocation(new Point(437, 259));
			sort_univ_etat_20.setSize(new Dimension(15, 15));
			sort_univ_etat_20.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_20;
	}


	private JTextField getSort_univ_etat_21() {
		if(sort_univ_etat_21 == null) {
			sort_univ_etat_21 = new JTextField();
			sort_univ_etat_21.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_21.setEditable(false);
			sort_univ_etat_21.setLocation(new Point(437, 283));
			sort_univ_etat_21.setSize(new Dimension(15, 15));
			sort_univ_etat_21.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_21;
	}


	private JTextField getSort_univ_etat_22() {
		if(sort_univ_etat_22 == null) {
			sort_univ_etat_22 = new JTextField();
			sort_univ_etat_22.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_22.setEditable(false);
			sort_univ_etat_22.setLocation(new Point(437, 307));
			sort_univ_etat_22.setSize(new Dimension(15, 15));
			sort_univ_etat_22.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_22;
	}


	private JTextField getSort_univ_etat_23() {
		if(sort_univ_etat_23 == null) {
			sort_univ_etat_23 = new JTextField();
			sort_univ_etat_23.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_23.setEditable(false);
			sort_univ_etat_23.setLocation(new Point(437, 331));
			sort_univ_etat_23.setSize(new Dimension(15, 15));
			sort_univ_etat_23.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_23;
	}


	/**
	 * Box 24 is the bottom of column 2, at (437, 355).
	 */
	private JTextField getSort_univ_etat_24() {
		if(sort_univ_etat_24 == null) {
			sort_univ_etat_24 = new JTextField();
			sort_univ_etat_24.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_24.setEditable(false);
			sort_univ_etat_24.setLocation(new Point(437, 355));
			sort_univ_etat_24.setSize(new Dimension(15, 15));
			sort_univ_etat_24.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_24;
	}


	/**
	 * Box 25 starts column 3 at x 520 + 165 = 685, y 91.
	 */
	private JTextField getSort_univ_etat_25() {
		if(sort_univ_etat_25 == null) {
			sort_univ_etat_25 = new JTextField();
			sort_univ_etat_25.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_25.setEditable(false);
			sort_univ_etat_25.setLocation(new Point(685, 91));
			sort_univ_etat_25.setSize(new Dimension(15, 15));
			sort_univ_etat_25.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_25;
	}


	private JTextField getSort_univ_etat_26() {
		if(sort_univ_etat_26 == null) {
			sort_univ_etat_26 = new JTextField();
			sort_univ_etat_26.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_26.setEditable(false);
			sort_univ_etat_26.setLocation(new Point(685, 115));
			sort_univ_etat_26.setSize(new Dimension(15, 15));
			sort_univ_etat_26.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_26;
	}


	private JTextField getSort_univ_etat_27() {
		if(sort_univ_etat_27 == null) {
			sort_univ_etat_27 = new JTextField();
			sort_univ_etat_27.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_27.setEditable(false);
			sort_univ_etat_27.setLocation(new Point(685, 139));
			sort_univ_etat_27.setSize(new Dimension(15, 15));
			sort_univ_etat_27.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_27;
	}


	private JTextField getSort_univ_etat_28() {
		if(sort_univ_etat_28 == null) {
			sort_univ_etat_28 = new JTextField();
			sort_univ_etat_28.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_28.setEditable(false);
			sort_univ_etat_28.setLocation(new Point(685, 163));
			sort_univ_etat_28.setSize(new Dimension(15, 15));
			sort_univ_etat_28.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_28;
	}


	/**
	 * Box 29 at y 187 = 184 + 3.
	 */
	private JTextField getSort_univ_etat_29() {
		if(sort_univ_etat_29 == null) {
			sort_univ_etat_29 = new JTextField();
			sort_univ_etat_29.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_29.setEditable(false);
			sort_univ_etat_29.setLocation(new Point(685, 187));
			sort_univ_etat_29.setSize(new Dimension(15, 15));
			sort_univ_etat_29.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_29;
	}


	private JTextField getSort_univ_etat_30() {
		if(sort_univ_etat_30 == null) {
			sort_univ_etat_30 = new JTextField();
			sort_univ_etat_30.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_30.setEditable(false);
			sort_univ_etat_30.setLocation(new Point(685, 211));
			sort_univ_etat_30.setSize(new Dimension(15, 15));
			sort_univ_etat_30.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_30;
	}


	private JTextField getSort_univ_etat_31() {
		if(sort_univ_etat_31 == null) {
			sort_univ_etat_31 = new JTextField();
			sort_univ_etat_31.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_31.setEditable(false);
			sort_univ_etat_31.setLocation(new Point(685, 235));
			sort_univ_etat_31.setSize(new Dimension(15, 15));
			sort_univ_etat_31.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_31;
	}


	/**
	 * Box 32 at y 259 = 256 + 3.
	 */
	private JTextField getSort_univ_etat_32() {
		if(sort_univ_etat_32 == null) {
			sort_univ_etat_32 = new JTextField();
			sort_univ_etat_32.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_32.setEditable(false);
			sort_univ_etat_32.setLocation(new Point(685, 259));
			sort_univ_etat_32.setSize(new Dimension(15, 15));
			sort_univ_etat_32.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_32;
	}


	private JTextField getSort_univ_etat_33() {
		if(sort_univ_etat_33 == null) {
			sort_univ_etat_33 = new JTextField();
			sort_univ_etat_33.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_33.setEditable(false);
			sort_univ_etat_33.setLocation(new Point(685, 283));
			sort_univ_etat_33.setSize(new Dimension(15, 15));
			sort_univ_etat_33.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_33;
	}


	private JTextField getSort_univ_etat_34() {
		if(sort_univ_etat_34 == null) {
			sort_univ_etat_34 = new JTextField();
			sort_univ_etat_34.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_34.setEditable(false);
			sort_univ_etat_34.setLocation(new Point(685, 307));
			sort_univ_etat_34.setSize(new Dimension(15, 15));
			sort_univ_etat_34.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_34;
	}


	private JTextField getSort_univ_etat_35() {
		if(sort_univ_etat_35 == null) {
			sort_univ_etat_35 = new JTextField();
			sort_univ_etat_35.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_35.setEditable(false);
			sort_univ_etat_35.setLocation(new Point(685, 331));
			sort_univ_etat_35.setSize(new Dimension(15, 15));
			sort_univ_etat_35.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_35;
	}


	/**
	 * Box 36 is the bottom of column 3, at (685, 355).
	 */
	private JTextField getSort_univ_etat_36() {
		if(sort_univ_etat_36 == null) {
			sort_univ_etat_36 = new JTextField();
			sort_univ_etat_36.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_36.setEditable(false);
			sort_univ_etat_36.setLocation(new Point(685, 355));
			sort_univ_etat_36.setSize(new Dimension(15, 15));
			sort_univ_etat_36.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_36;
	}


	/**
	 * Box 37 starts column 4 at x 767 + 165 = 932 and y 88 + 3 = 91. Label 37 itself sits at x
	 * 768.
	 */
	private JTextField getSort_univ_etat_37() {
		if(sort_univ_etat_37 == null) {
			sort_univ_etat_37 = new JTextField();
			sort_univ_etat_37.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_37.setEditable(false);
			sort_univ_etat_37.setLocation(new Point(932, 91));
			sort_univ_etat_37.setSize(new Dimension(15, 15));
			sort_univ_etat_37.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_37;
	}


	/**
	 * Box 38 at y 117 = 114 + 3, 26 pixels below box 37, following the label spacing at the top of
	 * column 4.
	 */
	private JTextField getSort_univ_etat_38() {
		if(sort_univ_etat_38 == null) {
			sort_univ_etat_38 = new JTextField();
			sort_univ_etat_38.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_38.setEditable(false);
			sort_univ_etat_38.setLocation(new Point(932, 117));
			sort_univ_etat_38.setSize(new Dimension(15, 15));
			sort_univ_etat_38.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_38;
	}


	/**
	 * From box 39 on, column 4 runs two pixels lower than the other columns: y 141 here against
	 * 139 for box 27.
	 */
	private JTextField getSort_univ_etat_39() {
		if(sort_univ_etat_39 == null) {
			sort_univ_etat_39 = new JTextField();
			sort_univ_etat_39.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_39.setEditable(false);
			sort_univ_etat_39.setLocation(new Point(932, 141));
			sort_univ_etat_39.setSize(new Dimension(15, 15));
			sort_univ_etat_39.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_39;
	}


	private JTextField getSort_univ_etat_40() {
		if(sort_univ_etat_40 == null) {
			sort_univ_etat_40 = new JTextField();
			sort_univ_etat_40.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_40.setEditable(false);
			sort_univ_etat_40.setLocation(new Point(932, 165));
			sort_univ_etat_40.setSize(new Dimension(15, 15));
			sort_univ_etat_40.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_40;
	}


	private JTextField getSort_univ_etat_41() {
		if(sort_univ_etat_41 == null) {
			sort_univ_etat_41 = new JTextField();
			sort_univ_etat_41.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_41.setEditable(false);
			sort_univ_etat_41.setLocation(new Point(932, 189));
			sort_univ_etat_41.setSize(new Dimension(15, 15));
			sort_univ_etat_41.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_41;
	}


	private JTextField getSort_univ_etat_42() {
		if(sort_univ_etat_42 == null) {
			sort_univ_etat_42 = new JTextField();
			sort_univ_etat_42.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_42.setEditable(false);
			sort_univ_etat_42.setLocation(new Point(932, 213));
			sort_univ_etat_42.setSize(new Dimension(15, 15));
			sort_univ_etat_42.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_42;
	}


	/**
	 * Box 43 at y 237 = 234 + 3.
	 */
	private JTextField getSort_univ_etat_43() {
		if(sort_univ_etat_43 == null) {
			sort_univ_etat_43 = new JTextField();
			sort_univ_etat_43.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_43.setEditable(false);
			sort_univ_etat_43.setLocation(new Point(932, 237));
			sort_univ_etat_43.setSize(new Dimension(15, 15));
			sort_univ_etat_43.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_43;
	}


	private JTextField getSort_univ_etat_44() {
		if(sort_univ_etat_44 == null) {
			sort_univ_etat_44 = new JTextField();
			sort_univ_etat_44.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_44.setEditable(false);
			sort_univ_etat_44.setLocation(new Point(932, 261));
			sort_univ_etat_44.setSize(new Dimension(15, 15));
			sort_univ_etat_44.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_44;
	}


	private JTextField getSort_univ_etat_45() {
		if(sort_univ_etat_45 == null) {
			sort_univ_etat_45 = new JTextField();
			sort_univ_etat_45.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_45.setEditable(false);
			sort_univ_etat_45.setLocation(new Point(932, 285));
			sort_univ_etat_45.setSize(new Dimension(15, 15));
			sort_univ_etat_45.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_45;
	}


	private JTextField getSort_univ_etat_46() {
		if(sort_univ_etat_46 == null) {
			sort_univ_etat_46 = new JTextField();
			sort_univ_etat_46.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_46.setEditable(false);
			sort_univ_etat_46.setLocation(new Point(932, 309));
			sort_univ_etat_46.setSize(new Dimension(15, 15));
			sort_univ_etat_46.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_46;
	}


	private JTextField getSort_univ_etat_47() {
		if(sort_univ_etat_47 == null) {
			sort_univ_etat_47 = new JTextField();
			sort_univ_etat_47.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_47.setEditable(false);
			sort_univ_etat_47.setLocation(new Point(932, 333));
			sort_univ_etat_47.setSize(new Dimension(15, 15));
			sort_univ_etat_47.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_47;
	}


	/**
	 * Box 48 is the last one, at y 354 + 3 = 357, so its bottom edge is at 372.
	 */
	private JTextField getSort_univ_etat_48() {
		if(sort_univ_etat_48 == null) {
			sort_univ_etat_48 = new JTextField();
			sort_univ_etat_48.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			sort_univ_etat_48.setEditable(false);
			sort_univ_etat_48.setLocation(new Point(932, 357));
			sort_univ_etat_48.setSize(new Dimension(15, 15));
			sort_univ_etat_48.setBackground(applet.couleur_repos);
		}
		return sort_univ_etat_48;
	}


	/**
	 * Creates the Auto ON button, which sets code 2 through actionPerformed. The toggles are 100
	 * by 35 and placed 105 pixels apart at x 24, 129, 234 and 339, all at y 16.
	 */
	private JToggleButton getToggle_auto_on() {
		if(toggle_auto_on == null) {
			toggle_auto_on = new JToggleButton();
			toggle_auto_on.setText("Auto ON");
			toggle_auto_on.setSize(new Dimension(100, 35));
			toggle_auto_on.setForeground(Color.red);
			toggle_auto_on.setBackground(new Color(220, 220, 255));
			toggle_auto_on.setLocation(new Point(24, 16));
			// Registering this object is what sends the button's clicks to actionPerformed.
			// Without it the toggle would still change its look but not forcage.
			toggle_auto_on.addActionListener(this);
		}
		return toggle_auto_on;
	}


	/**
	 * Auto OFF sets code 1, the smallest non-zero code; shifted for an even output it becomes 16.
	 */
	private JToggleButton getToggle_auto_off() {
		if(toggle_auto_off == null) {
			toggle_auto_off = new JToggleButton();
			toggle_auto_off.setText("Auto OFF");
			toggle_auto_off.setSize(new Dimension(100, 35));
			toggle_auto_off.setForeground(Color.blue);
			toggle_auto_off.setBackground(new Color(220, 220, 255));
			toggle_auto_off.setLocation(new Point(129, 16));
			toggle_auto_off.addActionListener(this);
		}
		return toggle_auto_off;
	}


	/**
	 * Forcer ON sets code 4, the largest, which becomes 64 when shifted for an even output.
	 */
	private JToggleButton getToggle_forcee_on() {
		if(toggle_forcee_on == null) {
			toggle_forcee_on = new JToggleButton();
			toggle_forcee_on.setText("Forcer ON");
			toggle_forcee_on.setSize(new Dimension(100, 35));
			toggle_forcee_on.setForeground(Color.orange);
			toggle_forcee_on.setBackground(new Color(220, 220, 255));
			toggle_forcee_on.setLocation(new Point(234, 16));
			toggle_forcee_on.addActionListener(this);
		}
		return toggle_forcee_on;
	}


	/**
	 * Forcer OFF sets code 3. This button ends at x 339 + 100 = 439, 20 pixels left of the help
	 * text at x 459.
	 */
	private JToggleButton getToggle_forcee_off() {
		if(toggle_forcee_off == null) {
			toggle_forcee_off = new JToggleButton();
			toggle_forcee_off.setText("Forcer OFF");
			toggle_forcee_off.setSize(new Dimension(100, 35));
			toggle_forcee_off.setForeground(Color.green);
			toggle_forcee_off.setBackground(new Color(220, 220, 255));
			toggle_forcee_off.setLocation(new Point(339, 16));
			// As with the other toggles, this listener is the only path from the button to
			// forcage.
			toggle_forcee_off.addActionListener(this);
		}
		return toggle_forcee_off;
	}
}
