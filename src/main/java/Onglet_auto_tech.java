/*
 * Builds and drives one tab of a Swing interface laid out as two columns of 32 numbered
 * "Automatisme / technique" rows. Each row has a read-only indicator square and a read-only value
 * field. Below the rows are a combo box that launches one of 32 X10 commands and one that launches
 * a scenario. Counter fields with reset buttons sit beside the first eight rows. User actions do
 * not act directly: they OR request bits into StructExploi, set
 * Communication.mode_normal_ack_ecran to 3 and, for a counter reset, clear the matching bytes in
 * StructInst. getPanneau_principal must run before AfficherValeursCP, because the counter field
 * array is filled only while the panel is built.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.SoftBevelBorder;

/**
 * One instance is the ItemListener of both combo boxes and the ActionListener of all eight reset
 * buttons, so each handler first tells the sources apart by object identity.
 */
public class Onglet_auto_tech implements ItemListener,ActionListener
{

/**
 * Creates no widgets. Every component is built lazily when getPanneau_principal is first called.
 * easy_applet must be non-null by then, because each indicator reads applet.couleur_repos while it
 * is created.
 */
Onglet_auto_tech(StructInst inst,StructExploi exploi,Communication communication,Easy_control_web_applet easy_applet)
{
	// All four references are stored as given and shared with the caller. Changes made here to the
	// two structures are seen by any other holder of the same objects.
	struct_inst=inst;
	struct_exploi=exploi;
	comm=communication;
	applet=easy_applet;
}

/**
 * Does not look at getStateChange, so it handles every item event from the two combo boxes.
 * Because the update is a bitwise OR, repeating it with the same index leaves the staged value
 * unchanged.
 */
public void itemStateChanged(ItemEvent evt)
{
	// The two ifs that follow are independent tests. An event source matches at most one of them,
	// so at most one request is staged per event.
	Object source=evt.getSource();
	if (source==lance_cmd_x10)
	{
		// Entry 0 is the blank first item. Entries 1 to 32 are "Commande X10 n° 1" to "n° 32", so
		// the index equals the command number.
		int index=lance_cmd_x10.getSelectedIndex();
		// Selecting the blank entry stages nothing, which gives the user a way back to a neutral
		// selection without sending anything.
		if (index!=0)
		{
			// The command number itself is ORed in, not a bit 1<<index. Choosing command 5 ORs
			// binary 101. If modif_X10 already held 3 (binary 011) from an earlier choice that is
			// still staged, the result is 7.
			struct_exploi.modif_X10|=index;
			// The same value 3 is written after every request this class stages: an X10 command, a
			// scenario, or a counter reset.
			comm.mode_normal_ack_ecran=3;
		}
	}
	// == compares String references. The test passes only when the component's name is the very
	// "0" literal object; string literals are interned, so any literal "0" qualifies.
	// getLance_scenar sets no name, and a JComponent's name starts as null, so this branch stays
	// inert until a name of "0" is assigned.
	if ((source==lance_scenar)&&(lance_scenar.getName()=="0"))
	{
		// getSelectedIndex returns -1 when nothing is selected. The lower bound below excludes
		// that case as well as the blank entry 0.
		int index=lance_scenar.getSelectedIndex();
		// Only indices 1 to 48 are accepted. getLance_scenar adds no items, so the list that these
		// indices point into comes from whoever fills the combo box.
		if ((index>0)&&(index<=48))
		{
			// &0x3f keeps six bits (0 to 63), so every accepted index passes through unchanged;
			// for example, 48 is 0x30 and stays 48. Like the X10 case, the number is merged by OR
			// into any value already staged.
			struct_exploi.modif_mode_scenar|=(index&0x3f);
			comm.mode_normal_ack_ecran=3;
		}
	}
}

/**
 * Holds names (nom_tech), per-input parameters (param_aut) and three-byte counter values
 * (sauve_index_cp). This class reads all three and writes only the counter bytes, when a reset is
 * confirmed.
 */
StructInst struct_inst;
/**
 * Receives request bits only: modif_X10, modif_mode_scenar and raz_cp are ORed here and never
 * cleared by this class.
 */
StructExploi struct_exploi;
/**
 * This class only writes its mode_normal_ack_ecran field, always with 3.
 */
Communication comm;
/**
 * Used only for couleur_repos, the starting background of the 32 indicators.
 */
Easy_control_web_applet applet;

/**
 * Null until the first getPanneau_principal call. That null test is the only guard that makes the
 * panel, and everything added to it, get built once.
 */
JPanel panneau_principal=null;
/**
 * Row captions 1 to 32. Rows 1–16 form the left column and 17–32 the right column; each is one
 * line, 16 px high and 253 px wide.
 */
JLabel auto_tech_label1=null;
JLabel auto_tech_label2=null;
JLabel auto_tech_label3=null;
JLabel auto_tech_label4=null;
JLabel auto_tech_label5=null;
JLabel auto_tech_label6=null;
JLabel auto_tech_label7=null;
JLabel auto_tech_label8=null;
JLabel auto_tech_label9=null;
JLabel auto_tech_label10=null;
JLabel auto_tech_label11=null;
JLabel auto_tech_label12=null;
JLabel auto_tech_label13=null;
JLabel auto_tech_label14=null;
JLabel auto_tech_label15=null;
JLabel auto_tech_label16=null;
JLabel auto_tech_label17=null;
JLabel auto_tech_label18=null;
JLabel auto_tech_label19=null;
JLabel auto_tech_label20=null;
JLabel auto_tech_label21=null;
JLabel auto_tech_label22=null;
JLabel auto_tech_label23=null;
JLabel auto_tech_label24=null;
JLabel auto_tech_label25=null;
JLabel auto_tech_label26=null;
JLabel auto_tech_label27=null;
JLabel auto_tech_label28=null;
JLabel auto_tech_label29=null;
JLabel auto_tech_label30=null;
JLabel auto_tech_label31=null;
JLabel auto_tech_label32=null;
/**
 * The 15×15 indicator squares, one per row. They are non-editable text fields whose only visible
 * state is their background colour, starting at applet.couleur_repos.
 */
JTextField auto_tech_voyant1=null;
JTextField auto_tech_voyant2=null;
JTextField auto_tech_voyant3=null;
JTextField auto_tech_voyant4=null;
JTextField auto_tech_voyant5=null;
JTextField auto_tech_voyant6=null;
JTextField auto_tech_voyant7=null;
JTextField auto_tech_voyant8=null;
JTextField auto_tech_voyant9=null;
JTextField auto_tech_voyant10=null;
JTextField auto_tech_voyant11=null;
JTextField auto_tech_voyant12=null;
JTextField auto_tech_voyant13=null;
JTextField auto_tech_voyant14=null;
JTextField auto_tech_voyant15=null;
JTextField auto_tech_voyant16=null;
JTextField auto_tech_voyant17=null;
JTextField auto_tech_voyant18=null;
JTextField auto_tech_voyant19=null;
JTextField auto_tech_voyant20=null;
JTextField auto_tech_voyant21=null;
JTextField auto_tech_voyant22=null;
JTextField auto_tech_voyant23=null;
JTextField auto_tech_voyant24=null;
JTextField auto_tech_voyant25=null;
JTextField auto_tech_voyant26=null;
JTextField auto_tech_voyant27=null;
JTextField auto_tech_voyant28=null;
JTextField auto_tech_voyant29=null;
JTextField auto_tech_voyant30=null;
JTextField auto_tech_voyant31=null;
JTextField auto_tech_voyant32=null;
/**
 * The 100×15 value boxes, one per row. They are centred, non-editable and use an 11-point font.
 * This class never writes their text.
 */
JTextField auto_tech_valeur1=null;
JTextField auto_tech_valeur2=null;
JTextField auto_tech_valeur3=null;
JTextField auto_tech_valeur4=null;
JTextField auto_tech_valeur5=null;
JTextField auto_tech_valeur6=null;
JTextField auto_tech_valeur7=null;
JTextField auto_tech_valeur8=null;
JTextField auto_tech_valeur9=null;
JTextField auto_tech_valeur10=null;
JTextField auto_tech_valeur11=null;
JTextField auto_tech_valeur12=null;
JTextField auto_tech_valeur13=null;
JTextField auto_tech_valeur14=null;
JTextField auto_tech_valeur15=null;
JTextField auto_tech_valeur16=null;
JTextField auto_tech_valeur17=null;
JTextField auto_tech_valeur18=null;
JTextField auto_tech_valeur19=null;
JTextField auto_tech_valeur20=null;
JTextField auto_tech_valeur21=null;
JTextField auto_tech_valeur22=null;
JTextField auto_tech_valeur23=null;
JTextField auto_tech_valeur24=null;
JTextField auto_tech_valeur25=null;
JTextField auto_tech_valeur26=null;
JTextField auto_tech_valeur27=null;
JTextField auto_tech_valeur28=null;
JTextField auto_tech_valeur29=null;
JTextField auto_tech_valeur30=null;
JTextField auto_tech_valeur31=null;
JTextField auto_tech_valeur32=null;
/**
 * Column headers ("Seuil", "Valeur", "Compteur") and captions for the two combo boxes. They are
 * private because they are configured only inside getPanneau_principal.
 */
private JLabel jLabel_Seuil1 = null;
private JLabel jLabel_Valeur1 = null;
private JLabel jLabel_Seuil2 = null;
private JLabel jLabel_Valeur2 = null;
private JLabel jLabel_X10 = null;
private JLabel jLabel_Scenario = null;
private JLabel jLabel_Compteur = null;
/**
 * Package-visible, so other classes in the same package can read or change the selections.
 * itemStateChanged identifies each box by reference, so it must not be replaced after creation.
 */
JComboBox lance_cmd_x10=null;
JComboBox lance_scenar=null;
/**
 * Counter displays for inputs 1 to 8. They start hidden, and AfficherValeursCP shows one only when
 * that input's parameters select counter mode.
 */
JTextField auto_tech_cpt1=null;
JTextField auto_tech_cpt2=null;
JTextField auto_tech_cpt3=null;
JTextField auto_tech_cpt4=null;
JTextField auto_tech_cpt5=null;
JTextField auto_tech_cpt6=null;
JTextField auto_tech_cpt7=null;
JTextField auto_tech_cpt8=null;
/**
 * "RàZ" reset buttons, one per counter. They start hidden. AfficherValeursCP toggles only the
 * counter fields, never these buttons.
 */
JButton btn_raz_cpt1=null;
JButton btn_raz_cpt2=null;
JButton btn_raz_cpt3=null;
JButton btn_raz_cpt4=null;
JButton btn_raz_cpt5=null;
JButton btn_raz_cpt6=null;
JButton btn_raz_cpt7=null;
JButton btn_raz_cpt8=null;
/**
 * Lets AfficherValeursCP loop over the eight counter fields by index. The slots stay null until
 * the end of getPanneau_principal assigns them, so calling AfficherValeursCP earlier throws a
 * NullPointerException on the first slot.
 */
JTextField auto_tech_cptX[]=new JTextField[8];

/**
 * Builds the whole tab on first call and returns the same panel on later calls. With a null
 * layout, every child carries explicit bounds. The left column uses captions at x 17, indicators
 * at 282, values at 312, counters at 420–421 and reset buttons at 526. The right column uses
 * captions at 565, indicators at 826 and values at 855. Rows are 21 px apart.
 */
public JPanel getPanneau_principal()
{
	// Skipping construction when the panel exists keeps the listener registrations to one each. A
	// second build would attach this listener again to new widgets and orphan the old ones.
	if (panneau_principal == null) 
	{
		// Header above the counter column, centred at x 441–505, which spans the counters at x
		// 420–521.
		jLabel_Compteur = new JLabel();
		jLabel_Compteur.setBounds(new Rectangle(441, 0, 64, 16));
		jLabel_Compteur.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel_Compteur.setText("Compteur");
		jLabel_Compteur.setFont(new Font("Dialog", Font.PLAIN, 12));
		jLabel_Scenario = new JLabel();
		jLabel_Scenario.setText("Lancement sc\u00e9nario :");
		jLabel_Scenario.setSize(new Dimension(124, 16));
		jLabel_Scenario.setLocation(new Point(534, 380));
		jLabel_Scenario.setFont(new Font("Dialog", Font.PLAIN, 12));
		// Caption at x 111–274, just left of the X10 combo box at x 281 on the same row (y
		// 378–380).
		jLabel_X10 = new JLabel();
		jLabel_X10.setText("Lancement commande X10 :");
		jLabel_X10.setBounds(new Rectangle(111, 380, 163, 16));
		jLabel_X10.setFont(new Font("Dialog", Font.PLAIN, 12));
		// Right-column headers sit over the right indicators (x 826) and values (x 855–955). The
		// left-column headers do the same over x 282 and 312. Some headers have y -1, which places
		// them a pixel above the panel's top edge.
		jLabel_Valeur2 = new JLabel();
		jLabel_Valeur2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel_Valeur2.setText("Valeur");
		jLabel_Valeur2.setSize(new Dimension(40, 16));
		jLabel_Valeur2.setLocation(new Point(887, 1));
		jLabel_Valeur2.setFont(new Font("Dialog", Font.PLAIN, 12));
		jLabel_Seuil2 = new JLabel();
		jLabel_Seuil2.setBounds(new Rectangle(817, -1, 32, 16));
		jLabel_Seuil2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel_Seuil2.setText("Seuil");
		jLabel_Seuil2.setFont(new Font("Dialog", Font.PLAIN, 12));
		jLabel_Valeur1 = new JLabel();
		jLabel_Valeur1.setText("Valeur");
		jLabel_Valeur1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel_Valeur1.setSize(new Dimension(40, 16));
		jLabel_Valeur1.setLocation(new Point(339, -1));
		jLabel_Valeur1.setFont(new Font("Dialog", Font.PLAIN, 12));
		jLabel_Seuil1 = new JLabel();
		jLabel_Seuil1.setBounds(new Rectangle(273, -1, 31, 16));
		jLabel_Seuil1.setText("Seuil");
		jLabel_Seuil1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel_Seuil1.setFont(new Font("Dialog", Font.PLAIN, 12));
		// Right-column captions follow y = 17 + 21·(n − 17). For n = 32 that gives 17 + 21·15 =
		// 332, the same y as indicator 32.
		auto_tech_label32 = new JLabel();
		auto_tech_label32.setBounds(new Rectangle(565, 332, 253, 16));
		auto_tech_label32.setText("Automatisme / technique 32 :");
		auto_tech_label32.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label31 = new JLabel();
		auto_tech_label31.setBounds(new Rectangle(565, 311, 253, 16));
		auto_tech_label31.setText("Automatisme / technique 31 :");
		auto_tech_label31.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label30 = new JLabel();
		auto_tech_label30.setBounds(new Rectangle(565, 290, 253, 16));
		auto_tech_label30.setText("Automatisme / technique 30 :");
		auto_tech_label30.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label29 = new JLabel();
		auto_tech_label29.setBounds(new Rectangle(565, 269, 253, 16));
		auto_tech_label29.setText("Automatisme / technique 29 :");
		auto_tech_label29.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label28 = new JLabel();
		auto_tech_label28.setBounds(new Rectangle(565, 248, 253, 16));
		auto_tech_label28.setText("Automatisme / technique 28 :");
		auto_tech_label28.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label27 = new JLabel();
		auto_tech_label27.setBounds(new Rectangle(565, 227, 253, 16));
		auto_tech_label27.setText("Automatisme / technique 27 :");
		auto_tech_label27.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label26 = new JLabel();
		auto_tech_label26.setBounds(new Rectangle(565, 206, 253, 16));
		auto_tech_label26.setText("Automatisme / technique 26 :");
		auto_tech_label26.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label25 = new JLabel();
		auto_tech_label25.setBounds(new Rectangle(565, 185, 253, 16));
		auto_tech_label25.setText("Automatisme / technique 25 :");
		auto_tech_label25.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label24 = new JLabel();
		auto_tech_label24.setBounds(new Rectangle(565, 164, 253, 16));
		auto_tech_label24.setText("Automatisme / technique 24 :");
		auto_tech_label24.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label23 = new JLabel();
		auto_tech_label23.setBounds(new Rectangle(565, 143, 253, 16));
		auto_tech_label23.setText("Automatisme / technique 23 :");
		auto_tech_label23.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label22 = new JLabel();
		auto_tech_label22.setBounds(new Rectangle(565, 122, 253, 16));
		auto_tech_label22.setText("Automatisme / technique 22 :");
		auto_tech_label22.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label21 = new JLabel();
		auto_tech_label21.setBounds(new Rectangle(565, 101, 253, 16));
		auto_tech_label21.setText("Automatisme / technique 21 :");
		auto_tech_label21.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label20 = new JLabel();
		auto_tech_label20.setBounds(new Rectangle(565, 80, 253, 16));
		auto_tech_label20.setText("Automatisme / technique 20 :");
		auto_tech_label20.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label19 = new JLabel();
		auto_tech_label19.setBounds(new Rectangle(565, 59, 253, 16));
		auto_tech_label19.setText("Automatisme / technique 19 :");
		auto_tech_label19.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label18 = new JLabel();
		auto_tech_label18.setBounds(new Rectangle(565, 38, 253, 16));
		auto_tech_label18.setText("Automatisme / technique 18 :");
		auto_tech_label18.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label17 = new JLabel();
		auto_tech_label17.setBounds(new Rectangle(565, 17, 253, 16));
		auto_tech_label17.setText("Automatisme / technique 17 :");
		auto_tech_label17.setFont(new Font("Dialog", Font.PLAIN, 12));
		// Left-column captions follow y = 18 + 21·(n − 1). For n = 16 that gives 18 + 315 = 333,
		// one pixel below indicator 16 at 332.
		auto_tech_label16 = new JLabel();
		auto_tech_label16.setBounds(new Rectangle(17, 333, 253, 16));
		auto_tech_label16.setText("Automatisme / technique 16 :");
		auto_tech_label16.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label15 = new JLabel();
		auto_tech_label15.setBounds(new Rectangle(17, 312, 253, 16));
		auto_tech_label15.setText("Automatisme / technique 15 :");
		auto_tech_label15.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label14 = new JLabel();
		auto_tech_label14.setBounds(new Rectangle(17, 291, 253, 16));
		auto_tech_label14.setText("Automatisme / technique 14 :");
		auto_tech_label14.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label13 = new JLabel();
		auto_tech_label13.setBounds(new Rectangle(17, 270, 253, 16));
		auto_tech_label13.setText("Automatisme / technique 13 :");
		auto_tech_label13.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label12 = new JLabel();
		auto_tech_label12.setBounds(new Rectangle(17, 249, 253, 16));
		auto_tech_label12.setText("Automatisme / technique 12 :");
		auto_tech_label12.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label11 = new JLabel();
		auto_tech_label11.setBounds(new Rectangle(17, 228, 253, 16));
		auto_tech_label11.setText("Automatisme / technique 11 :");
		auto_tech_label11.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label10 = new JLabel();
		auto_tech_label10.setBounds(new Rectangle(17, 207, 253, 16));
		auto_tech_label10.setText("Automatisme / technique 10 :");
		auto_tech_label10.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label9 = new JLabel();
		auto_tech_label9.setBounds(new Rectangle(17, 186, 253, 16));
		auto_tech_label9.setText("Automatisme / technique 9 :");
		auto_tech_label9.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label8 = new JLabel();
		auto_tech_label8.setBounds(new Rectangle(17, 165, 253, 16));
		auto_tech_label8.setText("Automatisme / technique 8 :");
		auto_tech_label8.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label7 = new JLabel();
		auto_tech_label7.setBounds(new Rectangle(17, 144, 253, 16));
		auto_tech_label7.setText("Automatisme / technique 7 :");
		auto_tech_label7.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label6 = new JLabel();
		auto_tech_label6.setBounds(new Rectangle(17, 123, 253, 16));
		auto_tech_label6.setText("Automatisme / technique 6 :");
		auto_tech_label6.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label5 = new JLabel();
		auto_tech_label5.setBounds(new Rectangle(17, 102, 253, 16));
		auto_tech_label5.setText("Automatisme / technique 5 :");
		auto_tech_label5.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label4 = new JLabel();
		auto_tech_label4.setBounds(new Rectangle(17, 81, 253, 16));
		auto_tech_label4.setText("Automatisme / technique 4 :");
		auto_tech_label4.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label3 = new JLabel();
		auto_tech_label3.setBounds(new Rectangle(17, 60, 253, 16));
		auto_tech_label3.setText("Automatisme / technique 3 :");
		auto_tech_label3.setFont(new Font("Dialog", Font.PLAIN, 12));
		// setSize followed by setLocation gives the same bounds as setBounds(17, 39, 253, 16). The
		// two forms are mixed freely in this class.
		auto_tech_label2 = new JLabel();
		auto_tech_label2.setText("Automatisme / technique 2 :");
		auto_tech_label2.setSize(new Dimension(253, 16));
		auto_tech_label2.setLocation(new Point(17, 39));
		auto_tech_label2.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label1 = new JLabel();
		auto_tech_label1.setBounds(new Rectangle(17, 18, 253, 16));
		auto_tech_label1.setFont(new Font("Dialog", Font.PLAIN, 12));
		auto_tech_label1.setText("Automatisme / technique 1 :");
		// setLayout(null) is what makes every setBounds, setSize and setLocation here take effect.
		// Under a layout manager those calls would be overridden, and a child left at size 0×0
		// would never paint.
		panneau_principal = new JPanel();
		panneau_principal.setLayout(null);
		// The fixed 973×417 size covers the farthest children: the right values end at x 955, and
		// the combo boxes at y 378 are 19 px high, ending at 397.
		panneau_principal.setSize(new Dimension(973, 417));
		panneau_principal.setBackground(new Color(200, 221, 242));
		// The add order does not matter here, because no two child bounds overlap. Earlier-added
		// children would paint on top if they did.
		panneau_principal.add(auto_tech_label1, null);
		panneau_principal.add(auto_tech_label2, null);
		panneau_principal.add(auto_tech_label3, null);
		panneau_principal.add(auto_tech_label4, null);
		panneau_principal.add(auto_tech_label5, null);
		panneau_principal.add(auto_tech_label6, null);
		panneau_principal.add(auto_tech_label7, null);
		panneau_principal.add(auto_tech_label8, null);
		panneau_principal.add(auto_tech_label9, null);
		panneau_principal.add(auto_tech_label10, null);
		panneau_principal.add(auto_tech_label11, null);
		panneau_principal.add(auto_tech_label12, null);
		panneau_principal.add(auto_tech_label13, null);
		panneau_principal.add(auto_tech_label14, null);
		panneau_principal.add(auto_tech_label15, null);
		panneau_principal.add(auto_tech_label16, null);
		panneau_principal.add(auto_tech_label17, null);
		panneau_principal.add(auto_tech_label18, null);
		panneau_principal.add(auto_tech_label19, null);
		panneau_principal.add(auto_tech_label20, null);
		panneau_principal.add(auto_tech_label21, null);
		panneau_principal.add(auto_tech_label22, null);
		panneau_principal.add(auto_tech_label23, null);
		panneau_principal.add(auto_tech_label24, null);
		panneau_principal.add(auto_tech_label25, null);
		panneau_principal.add(auto_tech_label26, null);
		panneau_principal.add(auto_tech_label27, null);
		panneau_principal.add(auto_tech_label28, null);
		panneau_principal.add(auto_tech_label29, null);
		panneau_principal.add(auto_tech_label30, null);
		panneau_principal.add(auto_tech_label31, null);
		panneau_principal.add(auto_tech_label32, null);
		// Each getter builds its component on first call. These adds are those first calls, so all
		// 32 indicators and values exist once the panel is returned.
		panneau_principal.add(getAuto_tech_voyant1(), null);
		panneau_principal.add(getAuto_tech_voyant2(), null);
		panneau_principal.add(getAuto_tech_voyant3(), null);
		panneau_principal.add(getAuto_tech_voyant4(), null);
		panneau_principal.add(getAuto_tech_voyant5(), null);
		panneau_principal.add(getAuto_tech_voyant6(), null);
		panneau_principal.add(getAuto_tech_voyant7(), null);
		panneau_principal.add(getAuto_tech_voyant8(), null);
		panneau_principal.add(getAuto_tech_voyant9(), null);
		panneau_principal.add(getAuto_tech_voyant10(), null);
		panneau_principal.add(getAuto_tech_voyant11(), null);
		panneau_principal.add(getAuto_tech_voyant12(), null);
		panneau_principal.add(getAuto_tech_voyant13(), null);
		panneau_principal.add(getAuto_tech_voyant14(), null);
		panneau_principal.add(getAuto_tech_voyant15(), null);
		panneau_principal.add(getAuto_tech_voyant16(), null);
		panneau_principal.add(getAuto_tech_voyant17(), null);
		panneau_principal.add(getAuto_tech_voyant18(), null);
		panneau_principal.add(getAuto_tech_voyant19(), null);
		panneau_principal.add(getAuto_tech_voyant20(), null);
		panneau_principal.add(getAuto_tech_voyant21(), null);
		panneau_principal.add(getAuto_tech_voyant22(), null);
		panneau_principal.add(getAuto_tech_voyant23(), null);
		panneau_principal.add(getAuto_tech_voyant24(), null);
		panneau_principal.add(getAuto_tech_voyant25(), null);
		panneau_principal.add(getAuto_tech_voyant26(), null);
		panneau_principal.add(getAuto_tech_voyant27(), null);
		panneau_principal.add(getAuto_tech_voyant28(), null);
		panneau_principal.add(getAuto_tech_voyant29(), null);
		panneau_principal.add(getAuto_tech_voyant30(), null);
		panneau_principal.add(getAuto_tech_voyant31(), null);
		panneau_principal.add(getAuto_tech_voyant32(), null);
		panneau_principal.add(getAuto_tech_valeur1(), null);
		panneau_principal.add(getAuto_tech_valeur2(), null);
		panneau_principal.add(getAuto_tech_valeur3(), null);
		panneau_principal.add(getAuto_tech_valeur4(), null);
		panneau_principal.add(getAuto_tech_valeur5(), null);
		panneau_principal.add(getAuto_tech_valeur6(), null);
		panneau_principal.add(getAuto_tech_valeur7(), null);
		panneau_principal.add(getAuto_tech_valeur8(), null);
		panneau_principal.add(getAuto_tech_valeur9(), null);
		panneau_principal.add(getAuto_tech_valeur10(), null);
		panneau_principal.add(getAuto_tech_valeur11(), null);
		panneau_principal.add(getAuto_tech_valeur12(), null);
		panneau_principal.add(getAuto_tech_valeur13(), null);
		panneau_principal.add(getAuto_tech_valeur14(), null);
		panneau_principal.add(getAuto_tech_valeur15(), null);
		panneau_principal.add(getAuto_tech_valeur16(), null);
		panneau_principal.add(getAuto_tech_valeur17(), null);
		panneau_principal.add(getAuto_tech_valeur18(), null);
		panneau_principal.add(getAuto_tech_valeur19(), null);
		panneau_principal.add(getAuto_tech_valeur20(), null);
		panneau_principal.add(getAuto_tech_valeur21(), null);
		panneau_principal.add(getAuto_tech_valeur22(), null);
		panneau_principal.add(getAuto_tech_valeur23(), null);
		panneau_principal.add(getAuto_tech_valeur24(), null);
		panneau_principal.add(getAuto_tech_valeur25(), null);
		panneau_principal.add(getAuto_tech_valeur26(), null);
		panneau_principal.add(getAuto_tech_valeur27(), null);
		panneau_principal.add(getAuto_tech_valeur28(), null);
		panneau_principal.add(getAuto_tech_valeur29(), null);
		panneau_principal.add(getAuto_tech_valeur30(), null);
		panneau_principal.add(getAuto_tech_valeur31(), null);
		panneau_principal.add(getAuto_tech_valeur32(), null);
		panneau_principal.add(jLabel_Seuil1, null);
		panneau_principal.add(jLabel_Valeur1, null);
		panneau_principal.add(jLabel_Seuil2, null);
		panneau_principal.add(jLabel_Valeur2, null);
		panneau_principal.add(jLabel_X10, null);
		panneau_principal.add(jLabel_Scenario, null);
		// Both getters register this object as ItemListener. From then on, selection changes reach
		// itemStateChanged.
		panneau_principal.add(getLance_cmd_x10(), null);
		panneau_principal.add(getLance_scenar(), null);
		// The counter fields and reset buttons are added hidden. They occupy the space to the
		// right of rows 1–8 even while invisible.
		panneau_principal.add(getAuto_tech_cpt1(), null);
		panneau_principal.add(getAuto_tech_cpt2(), null);
		panneau_principal.add(getAuto_tech_cpt3(), null);
		panneau_principal.add(getAuto_tech_cpt4(), null);
		panneau_principal.add(getAuto_tech_cpt5(), null);
		panneau_principal.add(getAuto_tech_cpt6(), null);
		panneau_principal.add(getAuto_tech_cpt7(), null);
		panneau_principal.add(getAuto_tech_cpt8(), null);
		panneau_principal.add(jLabel_Compteur, null);
		panneau_principal.add(getBtn_raz_cpt1(), null);
		panneau_principal.add(getBtn_raz_cpt2(), null);
		panneau_principal.add(getBtn_raz_cpt3(), null);
		panneau_principal.add(getBtn_raz_cpt4(), null);
		panneau_principal.add(getBtn_raz_cpt5(), null);
		panneau_principal.add(getBtn_raz_cpt6(), null);
		panneau_principal.add(getBtn_raz_cpt7(), null);
		panneau_principal.add(getBtn_raz_cpt8(), null);
		// Must run after getAuto_tech_cpt1..8 above, so each slot gets a built field. Slot i holds
		// counter i+1, matching index i of param_aut and sauve_index_cp.
		auto_tech_cptX[0]=auto_tech_cpt1;
		auto_tech_cptX[1]=auto_tech_cpt2;
		auto_tech_cptX[2]=auto_tech_cpt3;
		auto_tech_cptX[3]=auto_tech_cpt4;
		auto_tech_cptX[4]=auto_tech_cpt5;
		auto_tech_cptX[5]=auto_tech_cpt6;
		auto_tech_cptX[6]=auto_tech_cpt7;
		auto_tech_cptX[7]=auto_tech_cpt8;
		
	}
	// Returns the cached panel. Callers that re-add it to another container move it rather than
	// copy it, as for any Swing component.
	return panneau_principal;
}

/**
 * Indicator 1, at (282, 17). couleur_repos is read once here. If the applet later assigns a
 * different Color to that field, this square keeps the old one until something sets its background
 * again.
 */
private JTextField getAuto_tech_voyant1() 
{
	if (auto_tech_voyant1 == null) 
	{
		auto_tech_voyant1 = new JTextField();
		auto_tech_voyant1.setLocation(new Point(282, 17));
		auto_tech_voyant1.setBackground(applet.couleur_repos);
		// A RAISED bevel on a non-editable field makes the square look like a lamp. The value
		// boxes use LOWERED to read as displays.
		auto_tech_voyant1.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant1.setEditable(false);
		auto_tech_voyant1.setSize(new Dimension(15, 15));
	}
	return auto_tech_voyant1;
}

/**
 * Same setup as indicator 1 in a different call order. Order is irrelevant because none of these
 * setters depends on another; row 2 sits at y 38, which is 17 + 21.
 */
private JTextField getAuto_tech_voyant2() 
{
	if (auto_tech_voyant2 == null) 
	{
		auto_tech_voyant2 = new JTextField();
		auto_tech_voyant2.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant2.setLocation(new Point(282, 38));
		auto_tech_voyant2.setSize(new Dimension(15, 15));
		auto_tech_voyant2.setEditable(false);
		auto_tech_voyant2.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant2;
}

/**
 * Indicators 3 to 16 repeat this pattern at x 282 with y = 17 + 21·(n − 1). Row 3 is at 59.
 */
private JTextField getAuto_tech_voyant3() {
	if (auto_tech_voyant3 == null) {
		auto_tech_voyant3 = new JTextField();
		auto_tech_voyant3.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant3.setLocation(new Point(282, 59));
		auto_tech_voyant3.setSize(new Dimension(15, 15));
		auto_tech_voyant3.setEditable(false);
		auto_tech_voyant3.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant3;
}

private JTextField getAuto_tech_voyant4() {
	if (auto_tech_voyant4 == null) {
		auto_tech_voyant4 = new JTextField();
		auto_tech_voyant4.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant4.setLocation(new Point(282, 80));
		auto_tech_voyant4.setSize(new Dimension(15, 15));
		auto_tech_voyant4.setEditable(false);
		auto_tech_voyant4.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant4;
}

/**
 * Row 5 at y 101 = 17 + 21·4, level with caption 5 at 102.
 */
private JTextField getAuto_tech_voyant5() {
	if (auto_tech_voyant5 == null) {
		auto_tech_voyant5 = new JTextField();
		auto_tech_voyant5.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant5.setLocation(new Point(282, 101));
		auto_tech_voyant5.setSize(new Dimension(15, 15));
		auto_tech_voyant5.setEditable(false);
		auto_tech_voyant5.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant5;
}

private JTextField getAuto_tech_voyant6() {
	if (auto_tech_voyant6 == null) {
		auto_tech_voyant6 = new JTextField();
		auto_tech_voyant6.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant6.setLocation(new Point(282, 122));
		auto_tech_voyant6.setSize(new Dimension(15, 15));
		auto_tech_voyant6.setEditable(false);
		auto_tech_voyant6.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant6;
}

private JTextField getAuto_tech_voyant7() {
	if (auto_tech_voyant7 == null) {
		auto_tech_voyant7 = new JTextField();
		auto_tech_voyant7.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant7.setLocation(new Point(282, 143));
		auto_tech_voyant7.setSize(new Dimension(15, 15));
		auto_tech_voyant7.setEditable(false);
		auto_tech_voyant7.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant7;
}

private JTextField getAuto_tech_voyant8() {
	if (auto_tech_voyant8 == null) {
		auto_tech_voyant8 = new JTextField();
		auto_tech_voyant8.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant8.setLocation(new Point(282, 164));
		auto_tech_voyant8.setSize(new Dimension(15, 15));
		auto_tech_voyant8.setEditable(false);
		auto_tech_voyant8.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant8;
}

private JTextField getAuto_tech_voyant9() {
	if (auto_tech_voyant9 == null) {
		auto_tech_voyant9 = new JTextField();
		auto_tech_voyant9.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant9.setLocation(new Point(282, 185));
		auto_tech_voyant9.setSize(new Dimension(15, 15));
		auto_tech_voyant9.setEditable(false);
		auto_tech_voyant9.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant9;
}

/**
 * Row 10 at y 206 = 17 + 21·9.
 */
private JTextField getAuto_tech_voyant10() {
	if (auto_tech_voyant10 == null) {
		auto_tech_voyant10 = new JTextField();
		auto_tech_voyant10.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant10.setLocation(new Point(282, 206));
		auto_tech_voyant10.setSize(new Dimension(15, 15));
		auto_tech_voyant10.setEditable(false);
		auto_tech_voyant10.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant10;
}

private JTextField getAuto_tech_voyant11() {
	if (auto_tech_voyant11 == null) {
		auto_tech_voyant11 = new JTextField();
		auto_tech_voyant11.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant11.setLocation(new Point(282, 227));
		auto_tech_voyant11.setSize(new Dimension(15, 15));
		auto_tech_voyant11.setEditable(false);
		auto_tech_voyant11.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant11;
}

private JTextField getAuto_tech_voyant12() {
	if (auto_tech_voyant12 == null) {
		auto_tech_voyant12 = new JTextField();
		auto_tech_voyant12.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant12.setLocation(new Point(282, 248));
		auto_tech_voyant12.setSize(new Dimension(15, 15));
		auto_tech_voyant12.setEditable(false);
		auto_tech_voyant12.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant12;
}

private JTextField getAuto_tech_voyant13() {
	if (auto_tech_voyant13 == null) {
		auto_tech_voyant13 = new JTextField();
		auto_tech_voyant13.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant13.setLocation(new Point(282, 269));
		auto_tech_voyant13.setSize(new Dimension(15, 15));
		auto_tech_voyant13.setEditable(false);
		auto_tech_voyant13.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant13;
}

private JTextField getAuto_tech_voyant14() {
	if (auto_tech_voyant14 == null) {
		auto_tech_voyant14 = new JTextField();
		auto_tech_voyant14.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant14.setLocation(new Point(282, 290));
		auto_tech_voyant14.setSize(new Dimension(15, 15));
		auto_tech_voyant14.setEditable(false);
		auto_tech_voyant14.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant14;
}

private JTextField getAuto_tech_voyant15() {
	if (auto_tech_voyant15 == null) {
		auto_tech_voyant15 = new JTextField();
		auto_tech_voyant15.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant15.setLocation(new Point(282, 311));
		auto_tech_voyant15.setSize(new Dimension(15, 15));
		auto_tech_voyant15.setEditable(false);
		auto_tech_voyant15.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant15;
}

/**
 * Last left indicator, row 16 at y 332 = 17 + 21·15, just above the combo box row at 378.
 */
private JTextField getAuto_tech_voyant16() {
	if (auto_tech_voyant16 == null) {
		auto_tech_voyant16 = new JTextField();
		auto_tech_voyant16.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant16.setLocation(new Point(282, 332));
		auto_tech_voyant16.setSize(new Dimension(15, 15));
		auto_tech_voyant16.setEditable(false);
		auto_tech_voyant16.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant16;
}

/**
 * First right-column indicator, row 17 at (826, 17). The right indicators use y = 17 + 21·(n −
 * 17).
 */
private JTextField getAuto_tech_voyant17() {
	if (auto_tech_voyant17 == null) {
		auto_tech_voyant17 = new JTextField();
		auto_tech_voyant17.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant17.setLocation(new Point(826, 17));
		auto_tech_voyant17.setSize(new Dimension(15, 15));
		auto_tech_voyant17.setEditable(false);
		auto_tech_voyant17.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant17;
}

private JTextField getAuto_tech_voyant18() {
	if (auto_tech_voyant18 == null) {
		auto_tech_voyant18 = new JTextField();
		auto_tech_voyant18.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant18.setLocation(new Point(826, 38));
		auto_tech_voyant18.setSize(new Dimension(15, 15));
		auto_tech_voyant18.setEditable(false);
		auto_tech_voyant18.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant18;
}

private JTextField getAuto_tech_voyant19() {
	if (auto_tech_voyant19 == null) {
		auto_tech_voyant19 = new JTextField();
		auto_tech_voyant19.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant19.setLocation(new Point(826, 59));
		auto_tech_voyant19.setSize(new Dimension(15, 15));
		auto_tech_voyant19.setEditable(false);
		auto_tech_voyant19.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant19;
}

private JTextField getAuto_tech_voyant20() {
	if (auto_tech_voyant20 == null) {
		auto_tech_voyant20 = new JTextField();
		auto_tech_voyant20.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant20.setLocation(new Point(826, 80));
		auto_tech_voyant20.setSize(new Dimension(15, 15));
		auto_tech_voyant20.setEditable(false);
		auto_tech_voyant20.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant20;
}

private JTextField getAuto_tech_voyant21() {
	if (auto_tech_voyant21 == null) {
		auto_tech_voyant21 = new JTextField();
		auto_tech_voyant21.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant21.setLocation(new Point(826, 101));
		auto_tech_voyant21.setSize(new Dimension(15, 15));
		auto_tech_voyant21.setEditable(false);
		auto_tech_voyant21.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant21;
}

/**
 * Row 22 at y 122 = 17 + 21·5.
 */
private JTextField getAuto_tech_voyant22() {
	if (auto_tech_voyant22 == null) {
		auto_tech_voyant22 = new JTextField();
		auto_tech_voyant22.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant22.setLocation(new Point(826, 122));
		auto_tech_voyant22.setSize(new Dimension(15, 15));
		auto_tech_voyant22.setEditable(false);
		auto_tech_voyant22.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant22;
}

private JTextField getAuto_tech_voyant23() {
	if (auto_tech_voyant23 == null) {
		auto_tech_voyant23 = new JTextField();
		auto_tech_voyant23.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant23.setLocation(new Point(826, 143));
		auto_tech_voyant23.setSize(new Dimension(15, 15));
		auto_tech_voyant23.setEditable(false);
		auto_tech_voyant23.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant23;
}

private JTextField getAuto_tech_voyant24() {
	if (auto_tech_voyant24 == null) {
		auto_tech_voyant24 = new JTextField();
		auto_tech_voyant24.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant24.setLocation(new Point(826, 164));
		auto_tech_voyant24.setSize(new Dimension(15, 15));
		auto_tech_voyant24.setEditable(false);
		auto_tech_voyant24.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant24;
}

private JTextField getAuto_tech_voyant25() {
	if (auto_tech_voyant25 == null) {
		auto_tech_voyant25 = new JTextField();
		auto_tech_voyant25.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant25.setLocation(new Point(826, 185));
		auto_tech_voyant25.setSize(new Dimension(15, 15));
		auto_tech_voyant25.setEditable(false);
		auto_tech_voyant25.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant25;
}

private JTextField getAuto_tech_voyant26() {
	if (auto_tech_voyant26 == null) {
		auto_tech_voyant26 = new JTextField();
		auto_tech_voyant26.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant26.setLocation(new Point(826, 206));
		auto_tech_voyant26.setSize(new Dimension(15, 15));
		auto_tech_voyant26.setEditable(false);
		auto_tech_voyant26.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant26;
}

/**
 * Row 27 at y 227 = 17 + 21·10.
 */
private JTextField getAuto_tech_voyant27() {
	if (auto_tech_voyant27 == null) {
		auto_tech_voyant27 = new JTextField();
		auto_tech_voyant27.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant27.setLocation(new Point(826, 227));
		auto_tech_voyant27.setSize(new Dimension(15, 15));
		auto_tech_voyant27.setEditable(false);
		auto_tech_voyant27.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant27;
}

private JTextField getAuto_tech_voyant28() {
	if (auto_tech_voyant28 == null) {
		auto_tech_voyant28 = new JTextField();
		auto_tech_voyant28.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant28.setLocation(new Point(826, 248));
		auto_tech_voyant28.setSize(new Dimension(15, 15));
		auto_tech_voyant28.setEditable(false);
		auto_tech_voyant28.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant28;
}

private JTextField getAuto_tech_voyant29() {
	if (auto_tech_voyant29 == null) {
		auto_tech_voyant29 = new JTextField();
		auto_tech_voyant29.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant29.setLocation(new Point(826, 269));
		auto_tech_voyant29.setSize(new Dimension(15, 15));
		auto_tech_voyant29.setEditable(false);
		auto_tech_voyant29.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant29;
}

private JTextField getAuto_tech_voyant30() {
	if (auto_tech_voyant30 == null) {
		auto_tech_voyant30 = new JTextField();
		auto_tech_voyant30.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant30.setLocation(new Point(826, 290));
		auto_tech_voyant30.setSize(new Dimension(15, 15));
		auto_tech_voyant30.setEditable(false);
		auto_tech_voyant30.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant30;
}

private JTextField getAuto_tech_voyant31() {
	if (auto_tech_voyant31 == null) {
		auto_tech_voyant31 = new JTextField();
		auto_tech_voyant31.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant31.setLocation(new Point(826, 311));
		auto_tech_voyant31.setSize(new Dimension(15, 15));
		auto_tech_voyant31.setEditable(false);
		auto_tech_voyant31.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant31;
}

/**
 * Row 32 at y 332 = 17 + 21·15, level with caption 32.
 */
private JTextField getAuto_tech_voyant32() {
	if (auto_tech_voyant32 == null) {
		auto_tech_voyant32 = new JTextField();
		auto_tech_voyant32.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		auto_tech_voyant32.setLocation(new Point(826, 332));
		auto_tech_voyant32.setSize(new Dimension(15, 15));
		auto_tech_voyant32.setEditable(false);
		auto_tech_voyant32.setBackground(applet.couleur_repos);
	}
	return auto_tech_voyant32;
}

/**
 * Value box 1, at (312, 17) to the right of indicator 1 (282–297). Because it is non-editable, its
 * content can change only through code.
 */
private JTextField getAuto_tech_valeur1() {
	if (auto_tech_valeur1 == null) {
		auto_tech_valeur1 = new JTextField();
		auto_tech_valeur1.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur1.setLocation(new Point(312, 17));
		auto_tech_valeur1.setSize(new Dimension(100, 15));
		auto_tech_valeur1.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur1.setEditable(false);
		auto_tech_valeur1.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur1;
}

/**
 * Left value boxes 2 to 16 use y = 17 + 21·(n − 1), the same rows as the indicators.
 */
private JTextField getAuto_tech_valeur2() {
	if (auto_tech_valeur2 == null) {
		auto_tech_valeur2 = new JTextField();
		auto_tech_valeur2.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur2.setEditable(false);
		auto_tech_valeur2.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur2.setLocation(new Point(312, 38));
		auto_tech_valeur2.setSize(new Dimension(100, 15));
		auto_tech_valeur2.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur2;
}

private JTextField getAuto_tech_valeur3() {
	if (auto_tech_valeur3 == null) {
		auto_tech_valeur3 = new JTextField();
		auto_tech_valeur3.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur3.setEditable(false);
		auto_tech_valeur3.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur3.setLocation(new Point(312, 59));
		auto_tech_valeur3.setSize(new Dimension(100, 15));
		auto_tech_valeur3.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur3;
}

private JTextField getAuto_tech_valeur4() {
	if (auto_tech_valeur4 == null) {
		auto_tech_valeur4 = new JTextField();
		auto_tech_valeur4.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur4.setEditable(false);
		auto_tech_valeur4.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur4.setLocation(new Point(312, 80));
		auto_tech_valeur4.setSize(new Dimension(100, 15));
		auto_tech_valeur4.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur4;
}

private JTextField getAuto_tech_valeur5() {
	if (auto_tech_valeur5 == null) {
		auto_tech_valeur5 = new JTextField();
		auto_tech_valeur5.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur5.setEditable(false);
		auto_tech_valeur5.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur5.setLocation(new Point(312, 101));
		auto_tech_valeur5.setSize(new Dimension(100, 15));
		auto_tech_valeur5.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur5;
}

private JTextField getAuto_tech_valeur6() {
	if (auto_tech_valeur6 == null) {
		auto_tech_valeur6 = new JTextField();
		auto_tech_valeur6.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur6.setEditable(false);
		auto_tech_valeur6.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur6.setLocation(new Point(312, 122));
		auto_tech_valeur6.setSize(new Dimension(100, 15));
		auto_tech_valeur6.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur6;
}

private JTextField getAuto_tech_valeur7() {
	if (auto_tech_valeur7 == null) {
		auto_tech_valeur7 = new JTextField();
		auto_tech_valeur7.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur7.setEditable(false);
		auto_tech_valeur7.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur7.setLocation(new Point(312, 143));
		auto_tech_valeur7.setSize(new Dimension(100, 15));
		auto_tech_valeur7.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur7;
}

private JTextField getAuto_tech_valeur8() {
	if (auto_tech_valeur8 == null) {
		auto_tech_valeur8 = new JTextField();
		auto_tech_valeur8.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur8.setEditable(false);
		auto_tech_valeur8.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur8.setLocation(new Point(312, 164));
		auto_tech_valeur8.setSize(new Dimension(100, 15));
		auto_tech_valeur8.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur8;
}

/**
 * Row 9 at y 185 = 17 + 21·8.
 */
private JTextField getAuto_tech_valeur9() {
	if (auto_tech_valeur9 == null) {
		auto_tech_valeur9 = new JTextField();
		auto_tech_valeur9.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur9.setEditable(false);
		auto_tech_valeur9.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur9.setLocation(new Point(312, 185));
		auto_tech_valeur9.setSize(new Dimension(100, 15));
		auto_tech_valeur9.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur9;
}

private JTextField getAuto_tech_valeur10() {
	if (auto_tech_valeur10 == null) {
		auto_tech_valeur10 = new JTextField();
		auto_tech_valeur10.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur10.setEditable(false);
		auto_tech_valeur10.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur10.setLocation(new Point(312, 206));
		auto_tech_valeur10.setSize(new Dimension(100, 15));
		auto_tech_valeur10.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur10;
}

private JTextField getAuto_tech_valeur11() {
	if (auto_tech_valeur11 == null) {
		auto_tech_valeur11 = new JTextField();
		auto_tech_valeur11.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur11.setEditable(false);
		auto_tech_valeur11.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur11.setLocation(new Point(312, 227));
		auto_tech_valeur11.setSize(new Dimension(100, 15));
		auto_tech_valeur11.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur11;
}

private JTextField getAuto_tech_valeur12() {
	if (auto_tech_valeur12 == null) {
		auto_tech_valeur12 = new JTextField();
		auto_tech_valeur12.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur12.setEditable(false);
		auto_tech_valeur12.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur12.setLocation(new Point(312, 248));
		auto_tech_valeur12.setSize(new Dimension(100, 15));
		auto_tech_valeur12.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur12;
}

private JTextField getAuto_tech_valeur13() {
	if (auto_tech_valeur13 == null) {
		auto_tech_valeur13 = new JTextField();
		auto_tech_valeur13.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur13.setEditable(false);
		auto_tech_valeur13.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur13.setLocation(new Point(312, 269));
		auto_tech_valeur13.setSize(new Dimension(100, 15));
		auto_tech_valeur13.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur13;
}

private JTextField getAuto_tech_valeur14() {
	if (auto_tech_valeur14 == null) {
		auto_tech_valeur14 = new JTextField();
		auto_tech_valeur14.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur14.setEditable(false);
		auto_tech_valeur14.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur14.setLocation(new Point(312, 290));
		auto_tech_valeur14.setSize(new Dimension(100, 15));
		auto_tech_valeur14.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur14;
}

private JTextField getAuto_tech_valeur15() {
	if (auto_tech_valeur15 == null) {
		auto_tech_valeur15 = new JTextField();
		auto_tech_valeur15.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur15.setEditable(false);
		auto_tech_valeur15.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur15.setLocation(new Point(312, 311));
		auto_tech_valeur15.setSize(new Dimension(100, 15));
		auto_tech_valeur15.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur15;
}

/**
 * Last left value box, row 16 at y 332, ending at x 412 before the counters at 420.
 */
private JTextField getAuto_tech_valeur16() {
	if (auto_tech_valeur16 == null) {
		auto_tech_valeur16 = new JTextField();
		auto_tech_valeur16.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur16.setEditable(false);
		auto_tech_valeur16.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur16.setLocation(new Point(312, 332));
		auto_tech_valeur16.setSize(new Dimension(100, 15));
		auto_tech_valeur16.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur16;
}

/**
 * Right value boxes sit one pixel lower than the right indicators: y = 18 + 21·(n − 17). Row 17 is
 * at 18, while its indicator is at 17.
 */
private JTextField getAuto_tech_valeur17() {
	if (auto_tech_valeur17 == null) {
		auto_tech_valeur17 = new JTextField();
		auto_tech_valeur17.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur17.setEditable(false);
		auto_tech_valeur17.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur17.setLocation(new Point(855, 18));
		auto_tech_valeur17.setSize(new Dimension(100, 15));
		auto_tech_valeur17.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur17;
}

private JTextField getAuto_tech_valeur18() {
	if (auto_tech_valeur18 == null) {
		auto_tech_valeur18 = new JTextField();
		auto_tech_valeur18.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur18.setEditable(false);
		auto_tech_valeur18.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur18.setLocation(new Point(855, 39));
		auto_tech_valeur18.setSize(new Dimension(100, 15));
		auto_tech_valeur18.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur18;
}

private JTextField getAuto_tech_valeur19() {
	if (auto_tech_valeur19 == null) {
		auto_tech_valeur19 = new JTextField();
		auto_tech_valeur19.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur19.setEditable(false);
		auto_tech_valeur19.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur19.setLocation(new Point(855, 60));
		auto_tech_valeur19.setSize(new Dimension(100, 15));
		auto_tech_valeur19.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur19;
}

private JTextField getAuto_tech_valeur20() {
	if (auto_tech_valeur20 == null) {
		auto_tech_valeur20 = new JTextField();
		auto_tech_valeur20.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur20.setEditable(false);
		auto_tech_valeur20.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur20.setLocation(new Point(855, 81));
		auto_tech_valeur20.setSize(new Dimension(100, 15));
		auto_tech_valeur20.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur20;
}

private JTextField getAuto_tech_valeur21() {
	if (auto_tech_valeur21 == null) {
		auto_tech_valeur21 = new JTextField();
		auto_tech_valeur21.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur21.setEditable(false);
		auto_tech_valeur21.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur21.setLocation(new Point(855, 102));
		auto_tech_valeur21.setSize(new Dimension(100, 15));
		auto_tech_valeur21.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur21;
}

private JTextField getAuto_tech_valeur22() {
	if (auto_tech_valeur22 == null) {
		auto_tech_valeur22 = new JTextField();
		auto_tech_valeur22.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur22.setEditable(false);
		auto_tech_valeur22.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur22.setLocation(new Point(855, 123));
		auto_tech_valeur22.setSize(new Dimension(100, 15));
		auto_tech_valeur22.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur22;
}

/**
 * Row 23 at y 144 = 18 + 21·6.
 */
private JTextField getAuto_tech_valeur23() {
	if (auto_tech_valeur23 == null) {
		auto_tech_valeur23 = new JTextField();
		auto_tech_valeur23.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur23.setEditable(false);
		auto_tech_valeur23.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur23.setLocation(new Point(855, 144));
		auto_tech_valeur23.setSize(new Dimension(100, 15));
		auto_tech_valeur23.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur23;
}

private JTextField getAuto_tech_valeur24() {
	if (auto_tech_valeur24 == null) {
		auto_tech_valeur24 = new JTextField();
		auto_tech_valeur24.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur24.setEditable(false);
		auto_tech_valeur24.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur24.setLocation(new Point(855, 165));
		auto_tech_valeur24.setSize(new Dimension(100, 15));
		auto_tech_valeur24.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur24;
}

private JTextField getAuto_tech_valeur25() {
	if (auto_tech_valeur25 == null) {
		auto_tech_valeur25 = new JTextField();
		auto_tech_valeur25.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur25.setEditable(false);
		auto_tech_valeur25.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur25.setLocation(new Point(855, 186));
		auto_tech_valeur25.setSize(new Dimension(100, 15));
		auto_tech_valeur25.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur25;
}

private JTextField getAuto_tech_valeur26() {
	if (auto_tech_valeur26 == null) {
		auto_tech_valeur26 = new JTextField();
		auto_tech_valeur26.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur26.setEditable(false);
		auto_tech_valeur26.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur26.setLocation(new Point(855, 207));
		auto_tech_valeur26.setSize(new Dimension(100, 15));
		auto_tech_valeur26.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur26;
}

private JTextField getAuto_tech_valeur27() {
	if (auto_tech_valeur27 == null) {
		auto_tech_valeur27 = new JTextField();
		auto_tech_valeur27.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur27.setEditable(false);
		auto_tech_valeur27.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur27.setLocation(new Point(855, 228));
		auto_tech_valeur27.setSize(new Dimension(100, 15));
		auto_tech_valeur27.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur27;
}

private JTextField getAuto_tech_valeur28() {
	if (auto_tech_valeur28 == null) {
		auto_tech_valeur28 = new JTextField();
		auto_tech_valeur28.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur28.setEditable(false);
		auto_tech_valeur28.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur28.setLocation(new Point(855, 249));
		auto_tech_valeur28.setSize(new Dimension(100, 15));
		auto_tech_valeur28.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur28;
}

/**
 * Row 29 at y 270 = 18 + 21·12.
 */
private JTextField getAuto_tech_valeur29() {
	if (auto_tech_valeur29 == null) {
		auto_tech_valeur29 = new JTextField();
		auto_tech_valeur29.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur29.setEditable(false);
		auto_tech_valeur29.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur29.setLocation(new Point(855, 270));
		auto_tech_valeur29.setSize(new Dimension(100, 15));
		auto_tech_valeur29.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur29;
}

private JTextField getAuto_tech_valeur30() {
	if (auto_tech_valeur30 == null) {
		auto_tech_valeur30 = new JTextField();
		auto_tech_valeur30.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur30.setEditable(false);
		auto_tech_valeur30.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur30.setLocation(new Point(855, 291));
		auto_tech_valeur30.setSize(new Dimension(100, 15));
		auto_tech_valeur30.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur30;
}

private JTextField getAuto_tech_valeur31() {
	if (auto_tech_valeur31 == null) {
		auto_tech_valeur31 = new JTextField();
		auto_tech_valeur31.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur31.setEditable(false);
		auto_tech_valeur31.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur31.setLocation(new Point(855, 312));
		auto_tech_valeur31.setSize(new Dimension(100, 15));
		auto_tech_valeur31.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur31;
}

/**
 * Row 32 at y 333 = 18 + 21·15. Its right edge at 955 sets how wide the panel must be.
 */
private JTextField getAuto_tech_valeur32() {
	if (auto_tech_valeur32 == null) {
		auto_tech_valeur32 = new JTextField();
		auto_tech_valeur32.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_valeur32.setEditable(false);
		auto_tech_valeur32.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_valeur32.setLocation(new Point(855, 333));
		auto_tech_valeur32.setSize(new Dimension(100, 15));
		auto_tech_valeur32.setFont(new Font("Dialog", Font.PLAIN, 11));
	}
	return auto_tech_valeur32;
}

/**
 * The blank first item keeps index 0 meaning "no command". Adding the first item to an empty
 * JComboBox selects it, and the listener is registered only after all items are added, so that
 * initial selection fires nothing into itemStateChanged.
 */
private JComboBox getLance_cmd_x10() {
	if (lance_cmd_x10 == null) {
		lance_cmd_x10 = new JComboBox();
		lance_cmd_x10.setFont(new Font("Dialog", Font.PLAIN, 12));
		lance_cmd_x10.setSize(new Dimension(200, 19));
		lance_cmd_x10.setLocation(new Point(281, 378));
		// Index 0 is this empty string, and itemStateChanged ignores it. Entries 1 to 32 follow in
		// order, so the position of each string is its command number.
		lance_cmd_x10.addItem("");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 1");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 2");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 3");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 4");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 5");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 6");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 7");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 8");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 9");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 10");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 11");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 12");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 13");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 14");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 15");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 16");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 17");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 18");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 19");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 20");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 21");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 22");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 23");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 24");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 25");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 26");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 27");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 28");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 29");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 30");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 31");
		lance_cmd_x10.addItem("Commande X10 n\u00b0 32");
		// The selection is not reset after a choice. Choosing the entry already shown does not
		// change the selected item, so it produces no item event and no new request.
		lance_cmd_x10.addItemListener(this);
	}
	return lance_cmd_x10;
}

/**
 * Created empty, with only font, bounds and the listener set. itemStateChanged acts on it only
 * when its name is the literal "0" and the selected index lies between 1 and 48.
 */
private JComboBox getLance_scenar() {
	if (lance_scenar == null) {
		lance_scenar = new JComboBox();
		lance_scenar.setFont(new Font("Dialog", Font.PLAIN, 12));
		lance_scenar.setSize(new Dimension(200, 19));
		lance_scenar.setLocation(new Point(665, 378));
		lance_scenar.addItemListener(this);
	}
	return lance_scenar;
}

/**
 * Counter 1 at (420, 17). Counters 2 to 8 sit at x 421, one pixel to the right, with y = 17 +
 * 21·(n − 1) to match left rows 1–8.
 */
private JTextField getAuto_tech_cpt1() {
	if (auto_tech_cpt1 == null) {
		auto_tech_cpt1 = new JTextField();
		auto_tech_cpt1.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_cpt1.setEditable(false);
		auto_tech_cpt1.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_cpt1.setLocation(new Point(420, 17));
		auto_tech_cpt1.setSize(new Dimension(100, 15));
		auto_tech_cpt1.setFont(new Font("Dialog", Font.PLAIN, 11));
		// Hidden until AfficherValeursCP sees counter mode for input 1.
		auto_tech_cpt1.setVisible(false);
	}
	return auto_tech_cpt1;
}

/**
 * Counter 2 at (421, 38).
 */
private JTextField getAuto_tech_cpt2() {
	if (auto_tech_cpt2 == null) {
		auto_tech_cpt2 = new JTextField();
		auto_tech_cpt2.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_cpt2.setEditable(false);
		auto_tech_cpt2.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_cpt2.setSize(new Dimension(100, 15));
		auto_tech_cpt2.setLocation(new Point(421, 38));
		auto_tech_cpt2.setFont(new Font("Dialog", Font.PLAIN, 11));
		auto_tech_cpt2.setVisible(false);
	}
	return auto_tech_cpt2;
}

private JTextField getAuto_tech_cpt3() {
	if (auto_tech_cpt3 == null) {
		auto_tech_cpt3 = new JTextField();
		auto_tech_cpt3.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_cpt3.setEditable(false);
		auto_tech_cpt3.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_cpt3.setSize(new Dimension(100, 15));
		auto_tech_cpt3.setLocation(new Point(421, 59));
		auto_tech_cpt3.setFont(new Font("Dialog", Font.PLAIN, 11));
		auto_tech_cpt3.setVisible(false);
	}
	return auto_tech_cpt3;
}

private JTextField getAuto_tech_cpt4() {
	if (auto_tech_cpt4 == null) {
		auto_tech_cpt4 = new JTextField();
		auto_tech_cpt4.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_cpt4.setEditable(false);
		auto_tech_cpt4.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_cpt4.setSize(new Dimension(100, 15));
		auto_tech_cpt4.setLocation(new Point(421, 80));
		auto_tech_cpt4.setFont(new Font("Dialog", Font.PLAIN, 11));
		auto_tech_cpt4.setVisible(false);
	}
	return auto_tech_cpt4;
}

private JTextField getAuto_tech_cpt5() {
	if (auto_tech_cpt5 == null) {
		auto_tech_cpt5 = new JTextField();
		auto_tech_cpt5.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_cpt5.setEditable(false);
		auto_tech_cpt5.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_cpt5.setSize(new Dimension(100, 15));
		auto_tech_cpt5.setLocation(new Point(421, 101));
		auto_tech_cpt5.setFont(new Font("Dialog", Font.PLAIN, 11));
		auto_tech_cpt5.setVisible(false);
	}
	return auto_tech_cpt5;
}

private JTextField getAuto_tech_cpt6() {
	if (auto_tech_cpt6 == null) {
		auto_tech_cpt6 = new JTextField();
		auto_tech_cpt6.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_cpt6.setEditable(false);
		auto_tech_cpt6.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_cpt6.setSize(new Dimension(100, 15));
		auto_tech_cpt6.setLocation(new Point(421, 122));
		auto_tech_cpt6.setFont(new Font("Dialog", Font.PLAIN, 11));
		auto_tech_cpt6.setVisible(false);
	}
	return auto_tech_cpt6;
}

private JTextField getAuto_tech_cpt7() {
	if (auto_tech_cpt7 == null) {
		auto_tech_cpt7 = new JTextField();
		auto_tech_cpt7.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_cpt7.setEditable(false);
		auto_tech_cpt7.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_cpt7.setSize(new Dimension(100, 15));
		auto_tech_cpt7.setLocation(new Point(421, 143));
		auto_tech_cpt7.setFont(new Font("Dialog", Font.PLAIN, 11));
		auto_tech_cpt7.setVisible(false);
	}
	return auto_tech_cpt7;
}

/**
 * Counter 8 at (421, 164), level with row 8. No counter exists for rows 9 to 32.
 */
private JTextField getAuto_tech_cpt8() {
	if (auto_tech_cpt8 == null) {
		auto_tech_cpt8 = new JTextField();
		auto_tech_cpt8.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		auto_tech_cpt8.setEditable(false);
		auto_tech_cpt8.setHorizontalAlignment(SwingConstants.CENTER);
		auto_tech_cpt8.setSize(new Dimension(100, 15));
		auto_tech_cpt8.setLocation(new Point(421, 164));
		auto_tech_cpt8.setFont(new Font("Dialog", Font.PLAIN, 11));
		auto_tech_cpt8.setVisible(false);
	}
	return auto_tech_cpt8;
}

/**
 * Reset button for counter 1, right of the counter field (526–556). Zero insets let the "RàZ" text
 * fit in a 30×15 button.
 */
private JButton getBtn_raz_cpt1() {
	if (btn_raz_cpt1 == null) {
		btn_raz_cpt1 = new JButton();
		btn_raz_cpt1.setText("R\u00e0Z");
		btn_raz_cpt1.setSize(new Dimension(30, 15));
		btn_raz_cpt1.setFont(new Font("Dialog", Font.BOLD, 10));
		btn_raz_cpt1.setLocation(new Point(526, 17));
		btn_raz_cpt1.setForeground(new Color(201, 51, 51));
		btn_raz_cpt1.setMargin(new Insets(0, 0, 0, 0));
		btn_raz_cpt1.setVisible(false);
		// This listener is what routes the click to actionPerformed, which maps this button to
		// counter index 0.
		btn_raz_cpt1.addActionListener(this);
	}
	return btn_raz_cpt1;
}

/**
 * setPreferredSize has no effect on position or size under the panel's null layout; setSize below
 * sets the real size.
 */
private JButton getBtn_raz_cpt2() {
	if (btn_raz_cpt2 == null) {
		btn_raz_cpt2 = new JButton();
		btn_raz_cpt2.setForeground(new Color(201, 51, 51));
		btn_raz_cpt2.setMargin(new Insets(0, 0, 0, 0));
		btn_raz_cpt2.setText("R\u00e0Z");
		btn_raz_cpt2.setPreferredSize(new Dimension(30, 15));
		btn_raz_cpt2.setSize(new Dimension(30, 15));
		btn_raz_cpt2.setLocation(new Point(526, 38));
		btn_raz_cpt2.setFont(new Font("Dialog", Font.BOLD, 10));
		btn_raz_cpt2.setVisible(false);
		btn_raz_cpt2.addActionListener(this);
	}
	return btn_raz_cpt2;
}

private JButton getBtn_raz_cpt3() {
	if (btn_raz_cpt3 == null) {
		btn_raz_cpt3 = new JButton();
		btn_raz_cpt3.setForeground(new Color(201, 51, 51));
		btn_raz_cpt3.setMargin(new Insets(0, 0, 0, 0));
		btn_raz_cpt3.setText("R\u00e0Z");
		btn_raz_cpt3.setPreferredSize(new Dimension(30, 15));
		btn_raz_cpt3.setSize(new Dimension(30, 15));
		btn_raz_cpt3.setLocation(new Point(526, 59));
		btn_raz_cpt3.setFont(new Font("Dialog", Font.BOLD, 10));
		btn_raz_cpt3.setVisible(false);
		btn_raz_cpt3.addActionListener(this);
	}
	return btn_raz_cpt3;
}

/**
 * setBounds here is the same as the setSize plus setLocation used for the other buttons: (526,
 * 80), 30×15.
 */
private JButton getBtn_raz_cpt4() {
	if (btn_raz_cpt4 == null) {
		btn_raz_cpt4 = new JButton();
		btn_raz_cpt4.setBounds(new Rectangle(526, 80, 30, 15));
		btn_raz_cpt4.setForeground(new Color(201, 51, 51));
		btn_raz_cpt4.setMargin(new Insets(0, 0, 0, 0));
		btn_raz_cpt4.setText("R\u00e0Z");
		btn_raz_cpt4.setPreferredSize(new Dimension(30, 15));
		btn_raz_cpt4.setFont(new Font("Dialog", Font.BOLD, 10));
		btn_raz_cpt4.setVisible(false);
		btn_raz_cpt4.addActionListener(this);
	}
	return btn_raz_cpt4;
}

private JButton getBtn_raz_cpt5() {
	if (btn_raz_cpt5 == null) {
		btn_raz_cpt5 = new JButton();
		btn_raz_cpt5.setForeground(new Color(201, 51, 51));
		btn_raz_cpt5.setMargin(new Insets(0, 0, 0, 0));
		btn_raz_cpt5.setText("R\u00e0Z");
		btn_raz_cpt5.setPreferredSize(new Dimension(30, 15));
		btn_raz_cpt5.setSize(new Dimension(30, 15));
		btn_raz_cpt5.setLocation(new Point(526, 101));
		btn_raz_cpt5.setFont(new Font("Dialog", Font.BOLD, 10));
		btn_raz_cpt5.setVisible(false);
		btn_raz_cpt5.addActionListener(this);
	}
	return btn_raz_cpt5;
}

private JButton getBtn_raz_cpt6() {
	if (btn_raz_cpt6 == null) {
		btn_raz_cpt6 = new JButton();
		btn_raz_cpt6.setForeground(new Color(201, 51, 51));
		btn_raz_cpt6.setMargin(new Insets(0, 0, 0, 0));
		btn_raz_cpt6.setText("R\u00e0Z");
		btn_raz_cpt6.setPreferredSize(new Dimension(30, 15));
		btn_raz_cpt6.setSize(new Dimension(30, 15));
		btn_raz_cpt6.setLocation(new Point(526, 122));
		btn_raz_cpt6.setFont(new Font("Dialog", Font.BOLD, 10));
		btn_raz_cpt6.setVisible(false);
		btn_raz_cpt6.addActionListener(this);
	}
	return btn_raz_cpt6;
}

private JButton getBtn_raz_cpt7() {
	if (btn_raz_cpt7 == null) {
		btn_raz_cpt7 = new JButton();
		btn_raz_cpt7.setForeground(new Color(201, 51, 51));
		btn_raz_cpt7.setMargin(new Insets(0, 0, 0, 0));
		btn_raz_cpt7.setText("R\u00e0Z");
		btn_raz_cpt7.setPreferredSize(new Dimension(30, 15));
		btn_raz_cpt7.setSize(new Dimension(30, 15));
		btn_raz_cpt7.setLocation(new Point(526, 143));
		btn_raz_cpt7.setFont(new Font("Dialog", Font.BOLD, 10));
		btn_raz_cpt7.setVisible(false);
		btn_raz_cpt7.addActionListener(this);
	}
	return btn_raz_cpt7;
}

/**
 * Button 8, last of the set, at y 164 level with counter 8. It maps to index 7 in actionPerformed.
 */
private JButton getBtn_raz_cpt8() {
	if (btn_raz_cpt8 == null) {
		btn_raz_cpt8 = new JButton();
		btn_raz_cpt8.setForeground(new Color(201, 51, 51));
		btn_raz_cpt8.setMargin(new Insets(0, 0, 0, 0));
		btn_raz_cpt8.setText("R\u00e0Z");
		btn_raz_cpt8.setPreferredSize(new Dimension(30, 15));
		btn_raz_cpt8.setSize(new Dimension(30, 15));
		btn_raz_cpt8.setLocation(new Point(526, 164));
		btn_raz_cpt8.setFont(new Font("Dialog", Font.BOLD, 10));
		btn_raz_cpt8.setVisible(false);
		btn_raz_cpt8.addActionListener(this);
	}
	return btn_raz_cpt8;
}

/**
 * Turns a reset-button click into a counter reset after a yes/no confirmation. The button number
 * picks counter index 0–7, and that index selects the name shown, the bit set in raz_cp and the
 * bytes cleared.
 */
public void actionPerformed(ActionEvent evt) 
{
	// 255 marks "no matching button". An event from any other source therefore falls through
	// without doing anything.
	int num_cp=255;
	// Identity comparisons against the eight button fields. The fields are assigned once in their
	// getters, so each reference stays stable.
	if (evt.getSource() == btn_raz_cpt1)
		num_cp=0;
	else if (evt.getSource() == btn_raz_cpt2)
		num_cp=1;
	else if (evt.getSource() == btn_raz_cpt3) 
		num_cp=2;
	else if (evt.getSource() == btn_raz_cpt4) 
		num_cp=3;	
	else if (evt.getSource() == btn_raz_cpt5) 
		num_cp=4;	
	else if (evt.getSource() == btn_raz_cpt6) 
		num_cp=5;	
	else if (evt.getSource() == btn_raz_cpt7) 
		num_cp=6;	
	else if (evt.getSource() == btn_raz_cpt8)
		num_cp=7;
	// Only a recognised button gets past here, so num_cp is always between 0 and 7 inside this
	// block.
	if (num_cp!=255)
	{
		// fin ends as the length of the name, counted up to its first 0 character.
		int fin;
		// Finds the first 0 char in the name array. For {'A','B','C',0,...}, fin ends at 3. Each
		// name array must contain a 0; otherwise the scan runs past its end and throws
		// ArrayIndexOutOfBoundsException.
		for (fin=0;struct_inst.nom_tech[num_cp][fin]!=0;fin++) ;
		// Builds the name from the characters before the 0. A name whose first char is 0 gives "",
		// and the message shows "[]".
		String nom_tech=String.valueOf(struct_inst.nom_tech[num_cp],0,fin);
		// A modal dialog with a null parent, which blocks the event thread until answered. Only
		// YES continues. NO, or closing the dialog, leaves every structure untouched. The message
		// numbers the input from 1, so num_cp 2 reads as "entrée 3".
		if (JOptionPane.showConfirmDialog(null,"Etes-vous s\u00fbr de vouloir remettre \u00e0 z\u00e9ro" +
				" le compteur pour l'entr\u00e9e "+(num_cp+1)+" ["+nom_tech+"] ?","DomoControl.net",
				JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE)==JOptionPane.YES_OPTION)
		{
			// Sets bit num_cp. Counter 3 (num_cp 2) ORs 1<<2 = 4, binary 100. Resets requested
			// before the bits are cleared accumulate, so resetting counters 1 and 3 gives binary
			// 101.
			struct_exploi.raz_cp|=(1<<num_cp);
			// Clears the three stored counter bytes now, so the refresh below shows zero at once.
			struct_inst.sauve_index_cp[num_cp][0]=0;
			struct_inst.sauve_index_cp[num_cp][1]=0;
			struct_inst.sauve_index_cp[num_cp][2]=0;
			// Same flag value written for the X10 and scenario requests.
			comm.mode_normal_ack_ecran=3;
			// Redraws all eight counters. The reset one now shows 0.0, scaled by its multiplier,
			// followed by its unit, for example "0.0 L".
			AfficherValeursCP();
		}
	}
}

/**
 * Public refresh of the eight counter fields from StructInst. It needs getPanneau_principal to
 * have run first so that auto_tech_cptX holds real fields. Each input's visibility and text are
 * recomputed from scratch on every call.
 */
public void AfficherValeursCP()
{
	// Eight passes, one per counter. Index i addresses param_aut[i], sauve_index_cp[i] and
	// auto_tech_cptX[i] together.
	for (int i=0;i<8;i++)
	{
		// Both low bits must be set. A value of 1 or 2 in those bits goes to the else branch and
		// hides the field.
		if ((struct_inst.param_aut[i][4]&3)==3)	// Si option compteur sélectionnée
		{
			// Shown every time, so a counter hidden by an earlier call reappears as soon as its
			// parameters select counter mode again.
			auto_tech_cptX[i].setVisible(true);
			// Defaults for codes that no case matches. An unknown unit code shows no unit, and an
			// unknown scale code leaves the count unscaled.
			String unite="";
			double mult=1.0;
		
			// Three bytes form a big-endian 24-bit count: byte0·65536 + byte1·256 + byte2. The
			// &0xff makes each byte count as 0 to 255. Bytes 1, 2, 3 give 65536 + 512 + 3 = 66051,
			// and the maximum is 16777215, which the float arithmetic still holds exactly.
			double valeur_cp=((struct_inst.sauve_index_cp[i][0]&0xff)*65536.0f)+
							((struct_inst.sauve_index_cp[i][1]&0xff)*256.0f)+
							(struct_inst.sauve_index_cp[i][2]&0xff);
		
			// Bits 3–7 of param_aut[i][10] give a scale code from 0 to 31. Codes 22 to 31 match no
			// case and keep mult at 1.0. A parameter of 0x41 (binary 01000001) gives code 8, so
			// mult is 1.0, and unit code 1 gives " L".
			switch ((struct_inst.param_aut[i][10]&0xf8)>>3)
			{
			// Codes alternate between powers of ten and twice those values, from 0.0001 at code 0
			// up to 2000000 at code 21, with code 8 leaving the count as is.
			case 0: mult=0.0001; break;
			case 1: mult=0.0005; break;
			case 2: mult=0.001; break;
			case 3: mult=0.005; break;
			case 4: mult=0.01; break;
			case 5: mult=0.05; break;
			case 6: mult=0.1; break;
			case 7: mult=0.5; break;
			case 8: mult=1.0; break;
			case 9: mult=2.0; break;
			case 10: mult=10.0; break;
			case 11: mult=20.0; break;
			case 12: mult=100.0; break;
			case 13: mult=200.0; break;
			case 14: mult=1000.0; break;
			case 15: mult=2000.0; break;
			case 16: mult=10000.0; break;	
			case 17: mult=20000.0; break;	
			case 18: mult=100000.0; break;	
			case 19: mult=200000.0; break;	
			case 20: mult=1000000.0; break;
			case 21: mult=2000000.0; break;		
			}		
			// Decimal multipliers such as 0.0001 or 0.1 are not exact in binary, so the product
			// can carry extra trailing digits.
			valeur_cp=valeur_cp*mult;
			// The low three bits pick the unit. Codes 6 and 7 match no case and keep the empty
			// default, exactly like code 0.
			switch (struct_inst.param_aut[i][10]&7) 
			{
			case 0: unite=""; break;
			case 1: unite=" L"; break;
			case 2: unite=" m3"; break;
			case 3: unite=" Wh"; break;
			case 4: unite=" kWh"; break;
			case 5: unite=" W"; break;
			}
			// Uses Double.toString through string concatenation. The count 66051 with mult 1.0 and
			// unit " L" gives "66051.0 L". Results of 10 000 000 or more, or below 0.001, appear
			// in E notation, such as "1.0E7".
			auto_tech_cptX[i].setText((valeur_cp)+unite);
		}
		else
			auto_tech_cptX[i].setVisible(false);				
	}
}
}
