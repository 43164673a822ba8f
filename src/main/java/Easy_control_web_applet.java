/*
 * Builds the monitoring and control window and starts sessions. init creates the two shared
 * structures, the Communication object and six tab objects once, then lays out a header above nine
 * tabs. Connexion checks the five-digit code, resets Communication's counters and starts it on a
 * new thread together with a new ThreadRafraichissement; the other button state only sets the
 * communication mode to 0. Tab changes tell the refresh thread whether tab 4 or tab 8 is showing,
 * and a derogation picked in a zone list is encoded into struct_exploi.modif_derog and posted as
 * command 3.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/*
 * Applet DomoControl.net : surveillance et commande d'une centrale Varuna Easy 3.
 * L'en-tête (connexion, utilisateur, état de la communication) est au-dessus des neuf onglets.
 * Les onglets Général, Surveillance et Energie sont construits ici ; les six autres viennent
 * de leurs classes (getPanneau_principal()). Le thread de rafraîchissement lit les membres
 * ci-dessous (visibilité paquetage) deux fois par seconde.
 */
@SuppressWarnings("removal") // JApplet est déprécié dans les JDK actuels, mais c'est une applet
public class Easy_control_web_applet extends JApplet implements ActionListener, ChangeListener
{
    private static final long serialVersionUID = 1L;

    // *** Liens vers les autres objets du programme
    StructInst struct_inst=null;
    /**
     * Created once in init and kept across connections; Communication and each tab constructor
     * that takes it receive this same instance.
     */
    StructExploi struct_exploi=null;
    /**
     * A single Communication object serves every session: connexion resets its volatile counters
     * and flags and hands it to a new Thread, and actionPerformed stops it by writing
     * mode_de_communication.
     */
    Communication comm=null;
    ThreadRafraichissement thread_rafraich=null; // null jusqu'à la première connexion

    /**
     * Built once in init, before creer_onglets asks each of them for its getPanneau_principal
     * panel to insert as tabs 3 to 8.
     */
    Onglet_auto_tech onglet_auto_tech=null;
    Onglet_sorties_universelles onglet_sorties_universelles=null;
    Onglet_al_evn onglet_al_evn=null;
    Onglet_dessins onglet_dessins=null;
    Onglet_statistiques onglet_stats=null;
    Onglet_webcam onglet_webcam=null;

    // *** Couleurs des voyants
    Color couleur_repos=new Color(153, 153, 204); // voyant au repos
    Color vert=new Color(0, 204, 51);
    Color rouge=new Color(230, 40, 30);
    Color rouge_erreur=new Color(196, 31, 0);
    Color bleu=new Color(80, 130, 255);
    Color blanc=new Color(255, 255, 255);
    Color jaune=new Color(255, 230, 0);
    Color orange=new Color(255, 150, 0);
    Color rouge_vif=new Color(255, 0, 0);
    Color pourpre=new Color(160, 32, 160);

    // Couleurs et police de la présentation (comme dans les autres onglets)
    private final Color couleur_fond=new Color(200, 221, 242);
    private final Color couleur_texte=new Color(70, 50, 140);
    private final Font police=new Font("Dialog", Font.PLAIN, 12);
    private final Font police_gras=new Font("Dialog", Font.BOLD, 12);

    /**
     * Read once when the header label is built, so changing it later does not update the displayed
     * text.
     */
    String version="1.0";
    /**
     * Set to true by connexion at the start of each session, before the refresh thread is created
     * and started.
     */
    volatile boolean premier_passage=false; // vrai jusqu'au premier rafraîchissement après téléchargement
    /**
     * While this is true, actionPerformed returns without posting a command, so a zone list
     * changed by program is not echoed back to the unit as a user derogation.
     */
    volatile boolean modification_thread_rafraich=false; // vrai pendant que le thread de rafraîchissement modifie une liste

    // *** En-tête
    JLabel label_societe=null;
    JLabel label_version_ST7=null;
    JLabel label_heure=null;
    JLabel nom_util=null;
    /**
     * Read on the UI thread by code_valide and on the communication thread by Communication.run,
     * which builds the 'C' frame from its first five characters.
     */
    JPasswordField Code_Util=null;
    /**
     * Its label is the state switch: actionPerformed connects when the text equals "Connexion"
     * exactly and stops otherwise, so the literal set here and in connexion must stay in step.
     */
    JButton bout_connex=null;
    /**
     * Starts disabled; a click checks the code and, if a refresh thread exists, asks it to apply
     * its filtering.
     */
    JButton bouton_changer_utilisateur=null;
    JTextField etat_connex=null;
    /**
     * Shows the connection status and also the message from code_valide when the entered code is
     * rejected.
     */
    JLabel etat_comm=null;
    /**
     * Besides holding the tabs, it marks init as done: a non-null value makes init return at once.
     */
    JTabbedPane panneau_onglets=null;

    // *** Onglet Général
    JTextField date_heure=null;
    JTextField nbr_alarmes=null;
    JTextField cellule=null;
    JTextField seuil1=null;
    JTextField seuil2=null;
    JTextField presence_secteur=null;
    JTextField tarif1=null;
    JTextField tarif2=null;
    JTextField consommation=null;
    JTextField temp_ext=null;
    JTextField seuil_temp=null;
    JTextField niveau_uv=null;
    JTextField ane_gir=null;

    // *** Onglet Surveillance (groupe g = ligne, boucle b = colonne)
    JLabel grp1_label=null;
    JLabel grp2_label=null;
    JLabel grp3_label=null;
    JLabel grp4_label=null;
    JLabel grp5_label=null;
    JLabel grp6_label=null;
    JLabel grp7_label=null;
    JLabel grp8_label=null;
    JTextField gp1_surv_sort=null;
    JTextField gp2_surv_sort=null;
    JTextField gp3_surv_sort=null;
    JTextField gp4_surv_sort=null;
    JTextField gp5_surv_sort=null;
    JTextField gp6_surv_sort=null;
    JTextField gp7_surv_sort=null;
    JTextField gp8_surv_sort=null;
    JTextField gp1_gache_sort=null;
    JTextField gp2_gache_sort=null;
    JTextField gp3_gache_sort=null;
    JTextField gp4_gache_sort=null;
    JTextField gp5_gache_sort=null;
    JTextField gp6_gache_sort=null;
    JTextField gp7_gache_sort=null;
    JTextField gp8_gache_sort=null;
    /**
     * gpG_bB is the 10x10 light for group G, loop B, taken from voyants_boucles[G-1][B-1]; it sits
     * at x = 278 + (B-1)*22, y = 44 + (G-1)*26, so gp2_b3 is at (322, 70).
     */
    JTextField gp1_b1=null;
    JTextField gp1_b2=null;
    JTextField gp1_b3=null;
    JTextField gp1_b4=null;
    JTextField gp1_b5=null;
    JTextField gp1_b6=null;
    JTextField gp1_b7=null;
    JTextField gp1_b8=null;
    JTextField gp1_b9=null;
    JTextField gp1_b10=null;
    JTextField gp1_b11=null;
    JTextField gp1_b12=null;
    JTextField gp1_b13=null;
    JTextField gp1_b14=null;
    JTextField gp1_b15=null;
    JTextField gp1_b16=null;
    JTextField gp1_b17=null;
    JTextField gp1_b18=null;
    JTextField gp1_b19=null;
    JTextField gp1_b20=null;
    JTextField gp1_b21=null;
    JTextField gp1_b22=null;
    JTextField gp1_b23=null;
    JTextField gp1_b24=null;
    JTextField gp1_b25=null;
    JTextField gp1_b26=null;
    JTextField gp1_b27=null;
    JTextField gp1_b28=null;
    JTextField gp1_b29=null;
    JTextField gp1_b30=null;
    JTextField gp1_b31=null;
    JTextField gp1_b32=null;
    JTextField gp2_b1=null;
    JTextField gp2_b2=null;
    JTextField gp2_b3=null;
    JTextField gp2_b4=null;
    JTextField gp2_b5=null;
    JTextField gp2_b6=null;
    JTextField gp2_b7=null;
    JTextField gp2_b8=null;
    JTextField gp2_b9=null;
    JTextField gp2_b10=null;
    JTextField gp2_b11=null;
    JTextField gp2_b12=null;
    JTextField gp2_b13=null;
    JTextField gp2_b14=null;
    JTextField gp2_b15=null;
    JTextField gp2_b16=null;
    JTextField gp2_b17=null;
    JTextField gp2_b18=null;
    JTextField gp2_b19=null;
    JTextField gp2_b20=null;
    JTextField gp2_b21=null;
    JTextField gp2_b22=null;
    JTextField gp2_b23=null;
    JTextField gp2_b24=null;
    JTextField gp2_b25=null;
    JTextField gp2_b26=null;
    JTextField gp2_b27=null;
    JTextField gp2_b28=null;
    JTextField gp2_b29=null;
    JTextField gp2_b30=null;
    JTextField gp2_b31=null;
    JTextField gp2_b32=null;
    JTextField gp3_b1=null;
    JTextField gp3_b2=null;
    JTextField gp3_b3=null;
    JTextField gp3_b4=null;
    JTextField gp3_b5=null;
    JTextField gp3_b6=null;
    JTextField gp3_b7=null;
    JTextField gp3_b8=null;
    JTextField gp3_b9=null;
    JTextField gp3_b10=null;
    JTextField gp3_b11=null;
    JTextField gp3_b12=null;
    JTextField gp3_b13=null;
    JTextField gp3_b14=null;
    JTextField gp3_b15=null;
    JTextField gp3_b16=null;
    JTextField gp3_b17=null;
    JTextField gp3_b18=null;
    JTextField gp3_b19=null;
    JTextField gp3_b20=null;
    JTextField gp3_b21=null;
    JTextField gp3_b22=null;
    JTextField gp3_b23=null;
    JTextField gp3_b24=null;
    JTextField gp3_b25=null;
    JTextField gp3_b26=null;
    JTextField gp3_b27=null;
    JTextField gp3_b28=null;
    JTextField gp3_b29=null;
    JTextField gp3_b30=null;
    JTextField gp3_b31=null;
    JTextField gp3_b32=null;
    JTextField gp4_b1=null;
    JTextField gp4_b2=null;
    JTextField gp4_b3=null;
    JTextField gp4_b4=null;
    JTextField gp4_b5=null;
    JTextField gp4_b6=null;
    JTextField gp4_b7=null;
    JTextField gp4_b8=null;
    JTextField gp4_b9=null;
    JTextField gp4_b10=null;
    JTextField gp4_b11=null;
    JTextField gp4_b12=null;
    JTextField gp4_b13=null;
    JTextField gp4_b14=null;
    JTextField gp4_b15=null;
    JTextField gp4_b16=null;
    JTextField gp4_b17=null;
    JTextField gp4_b18=null;
    JTextField gp4_b19=null;
    JTextField gp4_b20=null;
    JTextField gp4_b21=null;
    JTextField gp4_b22=null;
    JTextField gp4_b23=null;
    JTextField gp4_b24=null;
    JTextField gp4_b25=null;
    JTextField gp4_b26=null;
    JTextField gp4_b27=null;
    JTextField gp4_b28=null;
    JTextField gp4_b29=null;
    JTextField gp4_b30=null;
    JTextField gp4_b31=null;
    JTextField gp4_b32=null;
    JTextField gp5_b1=null;
    JTextField gp5_b2=null;
    JTextField gp5_b3=null;
    JTextField gp5_b4=null;
    JTextField gp5_b5=null;
    JTextField gp5_b6=null;
    JTextField gp5_b7=null;
    JTextField gp5_b8=null;
    JTextField gp5_b9=null;
    JTextField gp5_b10=null;
    JTextField gp5_b11=null;
    JTextField gp5_b12=null;
    JTextField gp5_b13=null;
    JTextField gp5_b14=null;
    JTextField gp5_b15=null;
    JTextField gp5_b16=null;
    JTextField gp5_b17=null;
    JTextField gp5_b18=null;
    JTextField gp5_b19=null;
    JTextField gp5_b20=null;
    JTextField gp5_b21=null;
    JTextField gp5_b22=null;
    JTextField gp5_b23=null;
    JTextField gp5_b24=null;
    JTextField gp5_b25=null;
    JTextField gp5_b26=null;
    JTextField gp5_b27=null;
    JTextField gp5_b28=null;
    JTextField gp5_b29=null;
    JTextField gp5_b30=null;
    JTextField gp5_b31=null;
    JTextField gp5_b32=null;
    JTextField gp6_b1=null;
    JTextField gp6_b2=null;
    JTextField gp6_b3=null;
    JTextField gp6_b4=null;
    JTextField gp6_b5=null;
    JTextField gp6_b6=null;
    JTextField gp6_b7=null;
    JTextField gp6_b8=null;
    JTextField gp6_b9=null;
    JTextField gp6_b10=null;
    JTextField gp6_b11=null;
    JTextField gp6_b12=null;
    JTextField gp6_b13=null;
    JTextField gp6_b14=null;
    JTextField gp6_b15=null;
    JTextField gp6_b16=null;
    JTextField gp6_b17=null;
    JTextField gp6_b18=null;
    JTextField gp6_b19=null;
    JTextField gp6_b20=null;
    JTextField gp6_b21=null;
    JTextField gp6_b22=null;
    JTextField gp6_b23=null;
    JTextField gp6_b24=null;
    JTextField gp6_b25=null;
    JTextField gp6_b26=null;
    JTextField gp6_b27=null;
    JTextField gp6_b28=null;
    JTextField gp6_b29=null;
    JTextField gp6_b30=null;
    JTextField gp6_b31=null;
    JTextField gp6_b32=null;
    JTextField gp7_b1=null;
    JTextField gp7_b2=null;
    JTextField gp7_b3=null;
    JTextField gp7_b4=null;
    JTextField gp7_b5=null;
    JTextField gp7_b6=null;
    JTextField gp7_b7=null;
    JTextField gp7_b8=null;
    JTextField gp7_b9=null;
    JTextField gp7_b10=null;
    JTextField gp7_b11=null;
    JTextField gp7_b12=null;
    JTextField gp7_b13=null;
    JTextField gp7_b14=null;
    JTextField gp7_b15=null;
    JTextField gp7_b16=null;
    JTextField gp7_b17=null;
    JTextField gp7_b18=null;
    JTextField gp7_b19=null;
    JTextField gp7_b20=null;
    JTextField gp7_b21=null;
    JTextField gp7_b22=null;
    JTextField gp7_b23=null;
    JTextField gp7_b24=null;
    JTextField gp7_b25=null;
    JTextField gp7_b26=null;
    JTextField gp7_b27=null;
    JTextField gp7_b28=null;
    JTextField gp7_b29=null;
    JTextField gp7_b30=null;
    JTextField gp7_b31=null;
    JTextField gp7_b32=null;
    JTextField gp8_b1=null;
    JTextField gp8_b2=null;
    JTextField gp8_b3=null;
    JTextField gp8_b4=null;
    JTextField gp8_b5=null;
    JTextField gp8_b6=null;
    JTextField gp8_b7=null;
    JTextField gp8_b8=null;
    JTextField gp8_b9=null;
    JTextField gp8_b10=null;
    JTextField gp8_b11=null;
    JTextField gp8_b12=null;
    JTextField gp8_b13=null;
    JTextField gp8_b14=null;
    JTextField gp8_b15=null;
    JTextField gp8_b16=null;
    JTextField gp8_b17=null;
    JTextField gp8_b18=null;
    JTextField gp8_b19=null;
    JTextField gp8_b20=null;
    JTextField gp8_b21=null;
    JTextField gp8_b22=null;
    JTextField gp8_b23=null;
    JTextField gp8_b24=null;
    JTextField gp8_b25=null;
    JTextField gp8_b26=null;
    JTextField gp8_b27=null;
    JTextField gp8_b28=null;
    JTextField gp8_b29=null;
    JTextField gp8_b30=null;
    JTextField gp8_b31=null;
    JTextField gp8_b32=null;
    /**
     * ap_bB is the A/P light of loop B, in the row under the eight groups at y = 260, in the same
     * columns as the loop grid.
     */
    JTextField ap_b1=null;
    JTextField ap_b2=null;
    JTextField ap_b3=null;
    JTextField ap_b4=null;
    JTextField ap_b5=null;
    JTextField ap_b6=null;
    JTextField ap_b7=null;
    JTextField ap_b8=null;
    JTextField ap_b9=null;
    JTextField ap_b10=null;
    JTextField ap_b11=null;
    JTextField ap_b12=null;
    JTextField ap_b13=null;
    JTextField ap_b14=null;
    JTextField ap_b15=null;
    JTextField ap_b16=null;
    JTextField ap_b17=null;
    JTextField ap_b18=null;
    JTextField ap_b19=null;
    JTextField ap_b20=null;
    JTextField ap_b21=null;
    JTextField ap_b22=null;
    JTextField ap_b23=null;
    JTextField ap_b24=null;
    JTextField ap_b25=null;
    JTextField ap_b26=null;
    JTextField ap_b27=null;
    JTextField ap_b28=null;
    JTextField ap_b29=null;
    JTextField ap_b30=null;
    JTextField ap_b31=null;
    JTextField ap_b32=null;
    /**
     * A/P lights of the central unit at (193, 299) and of remote units 1-8 at x = 193 + n*50 on
     * the row at y = 327.
     */
    JTextField ap_uc=null;
    JTextField ap_ud1=null;
    JTextField ap_ud2=null;
    JTextField ap_ud3=null;
    JTextField ap_ud4=null;
    JTextField ap_ud5=null;
    JTextField ap_ud6=null;
    JTextField ap_ud7=null;
    JTextField ap_ud8=null;
    /**
     * Column headers 1-32 of the loop grid. They are declared from 32 down but assigned by number:
     * boucleN_label is libelles_boucles[N-1], whose tooltip starts as "Boucle N".
     */
    JLabel boucle32_label=null;
    JLabel boucle31_label=null;
    JLabel boucle30_label=null;
    JLabel boucle29_label=null;
    JLabel boucle28_label=null;
    JLabel boucle27_label=null;
    JLabel boucle26_label=null;
    JLabel boucle25_label=null;
    JLabel boucle24_label=null;
    JLabel boucle23_label=null;
    JLabel boucle22_label=null;
    JLabel boucle21_label=null;
    JLabel boucle20_label=null;
    JLabel boucle19_label=null;
    JLabel boucle18_label=null;
    JLabel boucle17_label=null;
    JLabel boucle16_label=null;
    JLabel boucle15_label=null;
    JLabel boucle14_label=null;
    JLabel boucle13_label=null;
    JLabel boucle12_label=null;
    JLabel boucle11_label=null;
    JLabel boucle10_label=null;
    JLabel boucle9_label=null;
    JLabel boucle8_label=null;
    JLabel boucle7_label=null;
    JLabel boucle6_label=null;
    JLabel boucle5_label=null;
    JLabel boucle4_label=null;
    JLabel boucle3_label=null;
    JLabel boucle2_label=null;
    JLabel boucle1_label=null;
    /**
     * Bold labels for the last badge and the last code used, empty when built.
     */
    JLabel dernier_badge_label=null;
    JLabel dernier_code_label=null;

    // *** Onglet Energie
    JTextField mode_hiver=null;
    JTextField mode_ete=null;
    JTextField mode_hg=null;
    JLabel cumul1_label=null;
    JTextField cumul1_sort=null;
    JTextField cumul1_etat=null;
    JLabel cumul2_label=null;
    JTextField cumul2_sort=null;
    JTextField cumul2_etat=null;
    JLabel cumul3_label=null;
    JTextField cumul3_sort=null;
    JTextField cumul3_etat=null;
    JLabel cumul4_label=null;
    JTextField cumul4_sort=null;
    JTextField cumul4_etat=null;
    /**
     * For zone N: its label, temperature and state fields, output and threshold lights,
     * load-shedding field, and derog_zoneN, the same list object as derogations_zones[N-1].
     */
    JLabel derog_zone1_label=null;
    JTextField temp_zone1=null;
    JTextField etat_zone1=null;
    JTextField etat_sort_zone1=null;
    JTextField etat_seuil_zone1=null;
    JTextField zone1_delest_gaspi=null;
    JComboBox<String> derog_zone1=null;
    JLabel derog_zone2_label=null;
    JTextField temp_zone2=null;
    JTextField etat_zone2=null;
    JTextField etat_sort_zone2=null;
    JTextField etat_seuil_zone2=null;
    JTextField zone2_delest_gaspi=null;
    JComboBox<String> derog_zone2=null;
    JLabel derog_zone3_label=null;
    JTextField temp_zone3=null;
    JTextField etat_zone3=null;
    JTextField etat_sort_zone3=null;
    JTextField etat_seuil_zone3=null;
    JTextField zone3_delest_gaspi=null;
    JComboBox<String> derog_zone3=null;
    JLabel derog_zone4_label=null;
    JTextField temp_zone4=null;
    JTextField etat_zone4=null;
    JTextField etat_sort_zone4=null;
    JTextField etat_seuil_zone4=null;
    JTextField zone4_delest_gaspi=null;
    JComboBox<String> derog_zone4=null;
    JLabel derog_zone5_label=null;
    JTextField temp_zone5=null;
    JTextField etat_zone5=null;
    JTextField etat_sort_zone5=null;
    JTextField etat_seuil_zone5=null;
    JTextField zone5_delest_gaspi=null;
    JComboBox<String> derog_zone5=null;
    JLabel derog_zone6_label=null;
    JTextField temp_zone6=null;
    JTextField etat_zone6=null;
    JTextField etat_sort_zone6=null;
    JTextField etat_seuil_zone6=null;
    JTextField zone6_delest_gaspi=null;
    JComboBox<String> derog_zone6=null;
    JLabel derog_zone7_label=null;
    JTextField temp_zone7=null;
    JTextField etat_zone7=null;
    JTextField etat_sort_zone7=null;
    JTextField etat_seuil_zone7=null;
    JTextField zone7_delest_gaspi=null;
    JComboBox<String> derog_zone7=null;
    JLabel derog_zone8_label=null;
    JTextField temp_zone8=null;
    JTextField etat_zone8=null;
    JTextField etat_sort_zone8=null;
    JTextField etat_seuil_zone8=null;
    JTextField zone8_delest_gaspi=null;
    JComboBox<String> derog_zone8=null;

    // Listes de dérogation des zones, dans l'ordre des zones
    private JComboBox<String> derogations_zones[]=null;

    /**
     * The list order is the wire encoding: actionPerformed turns the selected index into the
     * derogation byte, so inserting or reordering entries changes what is sent to the unit.
     */
    static final String[] DEROGATIONS={"Automatique", "Confort", "Pr\u00e9sence", "Absence",
        "Absence 1 jour", "Absence 2 jours", "Absence 3 jours", "Absence 4 jours",
        "Absence 5 jours", "Absence 6 jours", "Absence 7 jours", "Absence 8 jours"};

    // ********************************************************************************
    // CYCLE DE VIE DE L'APPLET
    // ********************************************************************************

    public void init()
    {
        // Returns early once the tab pane exists, so a repeated call does not build a second set
        // of structures, Communication and panels.
        if (panneau_onglets!=null) return; // Déjà initialisée

        // Structures, communication et onglets : créés une seule fois
        struct_inst=new StructInst();
        struct_exploi=new StructExploi();
        comm=new Communication(struct_inst, struct_exploi, this);
        onglet_auto_tech=new Onglet_auto_tech(struct_inst, struct_exploi, comm, this);
        onglet_sorties_universelles=new Onglet_sorties_universelles(struct_inst, struct_exploi, comm, this);
        onglet_al_evn=new Onglet_al_evn(struct_inst, struct_exploi, comm, this);
        onglet_dessins=new Onglet_dessins();
        onglet_stats=new Onglet_statistiques(struct_inst, struct_exploi, comm, this);
        onglet_webcam=new Onglet_webcam(this);

        // Interface
        JPanel contenu=new JPanel(new BorderLayout());
        contenu.setBackground(couleur_fond);
        // 1000 x 560 in total: the 84-pixel header strip on top and the tab pane filling the rest.
        contenu.setPreferredSize(new Dimension(1000, 560));
        contenu.add(creer_entete(), BorderLayout.NORTH);
        contenu.add(creer_onglets(), BorderLayout.CENTER);
        setContentPane(contenu);
    }

    // ********************************************************************************
    // ACTIONS DE L'OPERATEUR
    // ********************************************************************************

    public void actionPerformed(ActionEvent e)
    {
        Object source=e.getSource();

        if (source==bout_connex)
        {
            // The stop branch only writes 0. Communication's loops read it before their next
            // request and run ends by closing the socket, so the button text is left unchanged
            // here.
            if (bout_connex.getText().equals("Connexion")) connexion();
            else comm.mode_de_communication=0; // Le thread de rafraîchissement remettra "Connexion"
            return;
        }

        if (source==bouton_changer_utilisateur)
        {
            // A code that is not five digits stops here, with the message already shown by
            // code_valide.
            if (!code_valide()) return;
            // Before the first connection there is no refresh thread, so only the code check
            // happens.
            if (thread_rafraich!=null) thread_rafraich.appliquer_filtrage();
            return;
        }

        // Dérogation choisie par l'utilisateur dans la liste d'une zone
        for (int n=0; n<8; n++)
        {
            if (source==derogations_zones[n])
            {
                if (modification_thread_rafraich) return; // Mise à jour par le thread : rien à envoyer
                int k=derogations_zones[n].getSelectedIndex();
                // k is -1 when nothing is selected, as right after construction, and then nothing
                // is posted.
                if (k>=0)
                {
                    // Indexes 0-3 give bytes 1-4. From index 4 on, the low bits are 5 and k-4, the
                    // day count minus one, sits from bit 3: index 4 ("1 jour") gives 5, index 5
                    // gives 5|8 = 13, and index 11 ("8 jours") gives 5|56 = 61.
                    struct_exploi.modif_derog[n]=(byte)(k<4 ? k+1 : 5|((k-4)<<3));
                    // Command 3 makes Communication send all eight modif_derog bytes in one
                    // 22-byte 'K' frame and then zero them. Picks in several zones before the next
                    // pass therefore go out together.
                    comm.mode_normal_ack_ecran=3;
                }
                return;
            }
        }
    }

    // Changement d'onglet : dessins et caméras ne sont rafraîchis que lorsqu'ils sont affichés
    public void stateChanged(ChangeEvent e)
    {
        // Only the tab pane registers this listener; any selection change forwards the visible tab
        // to the refresh thread.
        if (e.getSource()==panneau_onglets) transmettre_onglet_affiche();
    }

    private void transmettre_onglet_affiche()
    {
        ThreadRafraichissement t=thread_rafraich;
        // Before the first connexion there is no refresh thread to inform.
        if (t==null) return;
        int index=panneau_onglets.getSelectedIndex();
        // Indexes 4 and 8 are the drawing and webcam tabs as added in creer_onglets; reordering
        // the tabs there must be mirrored here.
        t.autorisation_rafraich_dessins=(index==4);
        t.autorisation_rafraich_cameras=(index==8);
    }

    // Le code saisi doit comporter exactement 5 chiffres, sinon etat_comm le dit
    private boolean code_valide()
    {
        char[] code=Code_Util.getPassword();
        // Accepts exactly five characters, each between '0' and '9'. An empty field, "1234" or
        // "12a45" is rejected with the message below, so connexion only proceeds with a full code.
        boolean valide=(code.length==5);
        for (int i=0; valide && i<code.length; i++)
            if (code[i]<'0' || code[i]>'9') valide=false;
        if (!valide) etat_comm.setText("Le code doit comporter 5 chiffres.");
        return valide;
    }

    private void connexion()
    {
        if (!code_valide()) return;

        // Resets Communication's counters and flags before its thread starts, so the new session's
        // status does not mix with the previous one. Mode 1 must be set before start, since run's
        // acquisition and main loops stop as soon as they read 0.
        comm.nbr_err_avert=0;
        comm.message="";
        comm.code_valide=0;
        comm.en_exploit=false;
        comm.nbr_trames_acquisition=0;
        comm.mode_normal_ack_ecran=0;
        comm.mode_de_communication=1;
        premier_passage=true;
        // The text switches first, so the next click on the same button stops this session instead
        // of starting another.
        bout_connex.setText("D\u00e9connexion");
        etat_comm.setText("Connexion en cours...");

        // Each connection runs Communication.run on a new thread over the same object.
        new Thread(comm).start();

        // A new refresh thread is created for each connection with every shared object and tab.
        // transmettre_onglet_affiche runs before start, so its first cycle already knows whether
        // tab 4 or tab 8 is showing.
        thread_rafraich=new ThreadRafraichissement(struct_inst, struct_exploi, comm, this, onglet_auto_tech,
                onglet_sorties_universelles, onglet_al_evn, onglet_dessins, onglet_stats, onglet_webcam);
        transmettre_onglet_affiche();
        thread_rafraich.start();
    }

    // ********************************************************************************
    // CONSTRUCTION DE L'INTERFACE
    // ********************************************************************************

    // Texte fixe (légende)
    private JLabel creer_label(JPanel p, String texte, int x, int y, int l, int h)
    {
        // Returns the label so callers can change its font or alignment in the same statement, as
        // the tab builders do.
        JLabel label=new JLabel(texte);
        label.setBounds(x, y, l, h);
        label.setFont(police);
        label.setForeground(couleur_texte);
        p.add(label);
        return label;
    }

    // Voyant 15 x 15
    private JTextField creer_voyant(JPanel p, int x, int y)
    {
        // A non-editable, unfocusable 15x15 field used as a coloured light, with a raised bevel,
        // starting in couleur_repos.
        JTextField voyant=new JTextField();
        voyant.setBounds(x, y, 15, 15);
        voyant.setBackground(couleur_repos);
        voyant.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        voyant.setEditable(false);
        voyant.setFocusable(false);
        p.add(voyant);
        return voyant;
    }

    // Petit voyant de boucle 10 x 10 (réduit à 10 x 2 pour une boucle non concernée)
    private JTextField creer_voyant_boucle(JPanel p, int x, int y)
    {
        // The same light at 10x10 with no border, so a row of 32 fits the 22-pixel loop columns
        // with room on each side.
        JTextField voyant=new JTextField();
        voyant.setBounds(x, y, 10, 10);
        voyant.setBackground(couleur_repos);
        voyant.setBorder(new EmptyBorder(0, 0, 0, 0));
        voyant.setEditable(false);
        voyant.setFocusable(false);
        p.add(voyant);
        return voyant;
    }

    // Champ d'affichage d'une valeur
    private JTextField creer_champ(JPanel p, int x, int y, int l, int h)
    {
        // A read-only, centred value field with a lowered bevel; being unfocusable, keyboard
        // traversal skips it.
        JTextField champ=new JTextField();
        champ.setBounds(x, y, l, h);
        champ.setHorizontalAlignment(SwingConstants.CENTER);
        champ.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        champ.setEditable(false);
        champ.setFocusable(false);
        champ.setFont(police);
        p.add(champ);
        return champ;
    }

    // Panneau à disposition libre
    private JPanel creer_panneau(int l, int h)
    {
        JPanel p=new JPanel();
        // Null layout: every child must be placed with setBounds, and the panel carries its own
        // size because nothing is computed from its children.
        p.setLayout(null);
        p.setBackground(couleur_fond);
        p.setSize(new Dimension(l, h));
        p.setPreferredSize(new Dimension(l, h));
        return p;
    }

    // Cadre titré dans un onglet
    private JPanel creer_cadre(JPanel p, String titre, int x, int y, int l, int h)
    {
        // Coordinates given for a frame's children are relative to the frame, so General-tab
        // fields at x = 215 sit 215 pixels inside their frame, not inside the tab.
        JPanel cadre=creer_panneau(l, h);
        cadre.setBounds(x, y, l, h);
        cadre.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), titre,
                TitledBorder.LEFT, TitledBorder.TOP, police_gras, couleur_texte));
        p.add(cadre);
        return cadre;
    }

    // *** En-tête : société, versions, heure, code, connexion, état
    private JPanel creer_entete()
    {
        JPanel p=creer_panneau(1000, 84);
        // A one-pixel line under the 84-pixel strip separates the header from the tabs; all
        // positions below are absolute within the strip.
        p.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, couleur_texte));

        JLabel titre=creer_label(p, "DomoControl.net", 10, 3, 200, 24);
        titre.setFont(new Font("Dialog", Font.BOLD, 18));
        label_societe=creer_label(p, "", 10, 28, 330, 20);
        label_societe.setFont(new Font("Dialog", Font.BOLD, 14));
        // HTML text, top-aligned in a 330 x 32 area under the company label, built from version at
        // this moment.
        label_version_ST7=creer_label(p, "<html>DomoControl.net : "+version+"</html>", 10, 48, 330, 32);
        label_version_ST7.setFont(new Font("Dialog", Font.PLAIN, 11));
        label_version_ST7.setVerticalAlignment(SwingConstants.TOP);

        creer_label(p, "Code utilisateur :", 350, 8, 112, 22);
        // Masked field for the five-digit code; code_valide and Communication both read it with
        // getPassword.
        Code_Util=new JPasswordField();
        Code_Util.setBounds(464, 8, 60, 22);
        Code_Util.setFont(police);
        Code_Util.setToolTipText("Code \u00e0 5 chiffres");
        p.add(Code_Util);

        bout_connex=new JButton("Connexion");
        bout_connex.setBounds(532, 8, 128, 22);
        bout_connex.setFont(police_gras);
        bout_connex.setMargin(new Insets(2, 6, 2, 6));
        bout_connex.setForeground(couleur_texte);
        bout_connex.addActionListener(this);
        p.add(bout_connex);

        bouton_changer_utilisateur=new JButton("Changer d'utilisateur");
        bouton_changer_utilisateur.setBounds(668, 8, 160, 22);
        bouton_changer_utilisateur.setFont(police);
        bouton_changer_utilisateur.setMargin(new Insets(2, 6, 2, 6));
        bouton_changer_utilisateur.setForeground(couleur_texte);
        bouton_changer_utilisateur.setEnabled(false);
        bouton_changer_utilisateur.addActionListener(this);
        p.add(bouton_changer_utilisateur);

        // The connection light sits just left of the status text, on the same line.
        etat_connex=creer_voyant(p, 350, 39);
        etat_comm=creer_label(p, "", 372, 36, 456, 20);
        etat_comm.setFont(police_gras);

        creer_label(p, "Utilisateur :", 350, 58, 80, 20);
        nom_util=creer_label(p, "", 432, 58, 396, 20);
        nom_util.setFont(police_gras);

        // Right-aligned area at the top right of the header, empty when built.
        label_heure=creer_label(p, "", 836, 8, 154, 22);
        label_heure.setFont(new Font("Dialog", Font.BOLD, 13));
        label_heure.setHorizontalAlignment(SwingConstants.RIGHT);
        return p;
    }

    // *** Les neuf onglets (l'index compte pour appliquer_filtrage)
    private JTabbedPane creer_onglets()
    {
        // Tab indexes matter: transmettre_onglet_affiche maps index 4 to the drawing flag and 8 to
        // the camera flag, and the trailing comments give each index.
        panneau_onglets=new JTabbedPane();
        panneau_onglets.setFont(new Font("Dialog", Font.PLAIN, 11)); // les neuf titres sur une ligne
        panneau_onglets.setForeground(couleur_texte);
        panneau_onglets.setBackground(couleur_fond);
        panneau_onglets.addTab("G\u00e9n\u00e9ral", creer_onglet_general());                          // 0
        panneau_onglets.addTab("Surveillance", creer_onglet_surveillance());                           // 1
        panneau_onglets.addTab("Energie", creer_onglet_energie());                                     // 2
        panneau_onglets.addTab("Automatismes / techniques", onglet_auto_tech.getPanneau_principal());  // 3
        panneau_onglets.addTab("Synoptiques", onglet_dessins.getPanneau_principal());                  // 4
        panneau_onglets.addTab("Sorties universelles", onglet_sorties_universelles.getPanneau_principal()); // 5
        panneau_onglets.addTab("Alarmes / \u00e9v\u00e8nements", onglet_al_evn.getPanneau_principal()); // 6
        panneau_onglets.addTab("Statistiques", onglet_stats.getPanneau_principal());                   // 7
        panneau_onglets.addTab("Webcams", onglet_webcam.getPanneau_principal());                       // 8
        // Registered only after all nine tabs are added, so later selection changes reach
        // stateChanged.
        panneau_onglets.addChangeListener(this);
        return panneau_onglets;
    }

    // *** Onglet Général : centrale, luminosité, alimentation, météo
    private JPanel creer_onglet_general()
    {
        // A 992 x 430 panel with four titled frames in two rows and two columns: frames at x 20
        // and 510, y 15 and 160.
        JPanel p=creer_panneau(992, 430);

        JPanel c=creer_cadre(p, "Centrale", 20, 15, 460, 130);
        creer_label(c, "Date et heure :", 20, 32, 190, 20);
        date_heure=creer_champ(c, 215, 32, 170, 20);
        creer_label(c, "Nombre d'alarmes :", 20, 72, 190, 20);
        nbr_alarmes=creer_champ(c, 215, 72, 60, 20);

        c=creer_cadre(p, "Luminosit\u00e9 ambiante", 510, 15, 460, 130);
        creer_label(c, "Niveau de la cellule :", 20, 30, 190, 20);
        cellule=creer_champ(c, 215, 30, 70, 20);
        creer_label(c, "Seuil 1 :", 20, 62, 190, 20);
        // Lights rather than text for the two thresholds. The light is 2 pixels lower than its
        // 20-pixel label, so both are centred near y = 72.
        seuil1=creer_voyant(c, 215, 64);
        creer_label(c, "Seuil 2 :", 20, 94, 190, 20);
        seuil2=creer_voyant(c, 215, 96);

        c=creer_cadre(p, "Alimentation \u00e9lectrique", 20, 160, 460, 165);
        creer_label(c, "Secteur :", 20, 30, 190, 20);
        presence_secteur=creer_champ(c, 215, 30, 90, 20);
        creer_label(c, "Tarif 1 :", 20, 62, 190, 20);
        tarif1=creer_voyant(c, 215, 64);
        creer_label(c, "Tarif 2 :", 20, 94, 190, 20);
        tarif2=creer_voyant(c, 215, 96);
        creer_label(c, "Consommation :", 20, 126, 190, 20);
        consommation=creer_champ(c, 215, 126, 90, 20);

        c=creer_cadre(p, "M\u00e9t\u00e9o", 510, 160, 460, 165);
        creer_label(c, "Temp\u00e9rature ext\u00e9rieure :", 20, 30, 190, 20);
        temp_ext=creer_champ(c, 215, 30, 90, 20);
        creer_label(c, "Seuil de temp\u00e9rature :", 20, 62, 190, 20);
        seuil_temp=creer_voyant(c, 215, 64);
        creer_label(c, "(rouge : haut, bleu : bas)", 240, 62, 200, 20);
        creer_label(c, "Niveau UV :", 20, 94, 190, 20);
        niveau_uv=creer_champ(c, 215, 94, 50, 20);
        creer_label(c, "Vent (vitesse : direction) :", 20, 126, 190, 20);
        // A wider 220-pixel field, since it holds speed and direction in one text.
        ane_gir=creer_champ(c, 215, 126, 220, 20);

        creer_label(p, "Voyant rouge : seuil franchi / tarif en cours.", 20, 345, 600, 20);
        return p;
    }

    // *** Onglet Surveillance : groupes x boucles, A/P, gâches, unités déportées, badge et code
    private JPanel creer_onglet_surveillance()
    {
        JPanel p=creer_panneau(992, 430);
        // Grid geometry: loop column b starts at 272 + b*22 and group row g at 44 + g*26, so the
        // 32 columns end at x = 976 and group 8 sits at y = 226.
        final int x_boucle=272, pas_boucle=22, y_groupe=44, pas_groupe=26;

        JLabel l=creer_label(p, "Groupes", 10, 22, 160, 16);
        l.setFont(police_gras);
        l=creer_label(p, "Surv.", 180, 22, 40, 16);
        l.setHorizontalAlignment(SwingConstants.CENTER);
        l=creer_label(p, "G\u00e2che", 222, 22, 40, 16);
        l.setHorizontalAlignment(SwingConstants.CENTER);
        l=creer_label(p, "Boucles", x_boucle, 4, 32*pas_boucle, 16);
        l.setFont(police_gras);
        l.setHorizontalAlignment(SwingConstants.CENTER);

        // Numéros des boucles (l'infobulle donnera le nom du détecteur)
        JLabel libelles_boucles[]=new JLabel[32];
        for (int b=0; b<32; b++)
        {
            // Each number label starts with the tooltip "Boucle N"; its text and position follow
            // the same column formula as the lights.
            libelles_boucles[b]=creer_label(p, Integer.toString(b+1), x_boucle+b*pas_boucle, 22, pas_boucle, 16);
            libelles_boucles[b].setHorizontalAlignment(SwingConstants.CENTER);
            libelles_boucles[b].setFont(new Font("Dialog", Font.PLAIN, 11));
            libelles_boucles[b].setToolTipText("Boucle "+(b+1));
        }

        // Une ligne par groupe
        JLabel libelles_groupes[]=new JLabel[8];
        JTextField voyants_surv[]=new JTextField[8];
        JTextField voyants_gache[]=new JTextField[8];
        JTextField voyants_boucles[][]=new JTextField[8][32];
        for (int g=0; g<8; g++)
        {
            int y=y_groupe+g*pas_groupe;
            // Labels at y-4 (18 high), 15-pixel lights at y-3 and 10-pixel loop lights at y all
            // centre near y+5, so a row lines up; the +6 offset centres a 10-pixel light in its
            // 22-pixel column.
            libelles_groupes[g]=creer_label(p, "Gr "+(g+1)+" :", 10, y-4, 165, 18);
            voyants_surv[g]=creer_voyant(p, 193, y-3);
            voyants_gache[g]=creer_voyant(p, 235, y-3);
            for (int b=0; b<32; b++) voyants_boucles[g][b]=creer_voyant_boucle(p, x_boucle+b*pas_boucle+6, y);
        }

        // A/P des boucles
        int y=y_groupe+8*pas_groupe+8;
        creer_label(p, "A/P des boucles", 10, y-4, 165, 18).setFont(police_gras);
        JTextField voyants_ap_boucles[]=new JTextField[32];
        for (int b=0; b<32; b++) voyants_ap_boucles[b]=creer_voyant_boucle(p, x_boucle+b*pas_boucle+6, y);

        // A/P de la centrale et des unités déportées
        creer_label(p, "A/P centrale :", 10, 298, 165, 18);
        // Fixed rows at y 298 and 326 lie below the A/P row at 260. The remote-unit lights step 50
        // pixels, each with its UD label 19 pixels to the right.
        ap_uc=creer_voyant(p, 193, 299);
        creer_label(p, "A/P unit\u00e9s d\u00e9port\u00e9es :", 10, 326, 165, 18);
        JTextField voyants_ap_ud[]=new JTextField[8];
        for (int n=0; n<8; n++)
        {
            voyants_ap_ud[n]=creer_voyant(p, 193+n*50, 327);
            creer_label(p, "UD"+(n+1), 193+n*50+19, 326, 28, 18);
        }

        // Dernier badge et dernier code utilisés
        creer_label(p, "Dernier badge :", 10, 360, 165, 18);
        dernier_badge_label=creer_label(p, "", 193, 360, 350, 18);
        dernier_badge_label.setFont(police_gras);
        creer_label(p, "Dernier code :", 10, 386, 165, 18);
        dernier_code_label=creer_label(p, "", 193, 386, 350, 18);
        dernier_code_label.setFont(police_gras);

        // Légende
        creer_label(p, "<html>Voyant rouge : groupe en surveillance, g\u00e2che activ\u00e9e, boucle d\u00e9clench\u00e9e, "
                + "boucle ou unit\u00e9 en A/P.<br>Grand voyant : boucle surveill\u00e9e dans ce groupe ; trait : boucle "
                + "non concern\u00e9e.<br>Le nom du d\u00e9tecteur s'affiche au survol du num\u00e9ro de boucle.</html>",
                600, 298, 380, 110).setVerticalAlignment(SwingConstants.TOP);

        // Publishes the locally built widgets under their named fields, array index i being number
        // i+1; positions come only from the loops above.
        grp1_label=libelles_groupes[0]; gp1_surv_sort=voyants_surv[0]; gp1_gache_sort=voyants_gache[0];
        grp2_label=libelles_groupes[1]; gp2_surv_sort=voyants_surv[1]; gp2_gache_sort=voyants_gache[1];
        grp3_label=libelles_groupes[2]; gp3_surv_sort=voyants_surv[2]; gp3_gache_sort=voyants_gache[2];
        grp4_label=libelles_groupes[3]; gp4_surv_sort=voyants_surv[3]; gp4_gache_sort=voyants_gache[3];
        grp5_label=libelles_groupes[4]; gp5_surv_sort=voyants_surv[4]; gp5_gache_sort=voyants_gache[4];
        grp6_label=libelles_groupes[5]; gp6_surv_sort=voyants_surv[5]; gp6_gache_sort=voyants_gache[5];
        grp7_label=libelles_groupes[6]; gp7_surv_sort=voyants_surv[6]; gp7_gache_sort=voyants_gache[6];
        grp8_label=libelles_groupes[7]; gp8_surv_sort=voyants_surv[7]; gp8_gache_sort=voyants_gache[7];
        // Row g of voyants_boucles becomes gp(g+1)_b1..b32, eight assignments per line and four
        // lines per group.
        gp1_b1=voyants_boucles[0][0]; gp1_b2=voyants_boucles[0][1]; gp1_b3=voyants_boucles[0][2]; gp1_b4=voyants_boucles[0][3]; gp1_b5=voyants_boucles[0][4]; gp1_b6=voyants_boucles[0][5]; gp1_b7=voyants_boucles[0][6]; gp1_b8=voyants_boucles[0][7];
        gp1_b9=voyants_boucles[0][8]; gp1_b10=voyants_boucles[0][9]; gp1_b11=voyants_boucles[0][10]; gp1_b12=voyants_boucles[0][11]; gp1_b13=voyants_boucles[0][12]; gp1_b14=voyants_boucles[0][13]; gp1_b15=voyants_boucles[0][14]; gp1_b16=voyants_boucles[0][15];
        gp1_b17=voyants_boucles[0][16]; gp1_b18=voyants_boucles[0][17]; gp1_b19=voyants_boucles[0][18]; gp1_b20=voyants_boucles[0][19]; gp1_b21=voyants_boucles[0][20]; gp1_b22=voyants_boucles[0][21]; gp1_b23=voyants_boucles[0][22]; gp1_b24=voyants_boucles[0][23];
        gp1_b25=voyants_boucles[0][24]; gp1_b26=voyants_boucles[0][25]; gp1_b27=voyants_boucles[0][26]; gp1_b28=voyants_boucles[0][27]; gp1_b29=voyants_boucles[0][28]; gp1_b30=voyants_boucles[0][29]; gp1_b31=voyants_boucles[0][30]; gp1_b32=voyants_boucles[0][31];
        gp2_b1=voyants_boucles[1][0]; gp2_b2=voyants_boucles[1][1]; gp2_b3=voyants_boucles[1][2]; gp2_b4=voyants_boucles[1][3]; gp2_b5=voyants_boucles[1][4]; gp2_b6=voyants_boucles[1][5]; gp2_b7=voyants_boucles[1][6]; gp2_b8=voyants_boucles[1][7];
        gp2_b9=voyants_boucles[1][8]; gp2_b10=voyants_boucles[1][9]; gp2_b11=voyants_boucles[1][10]; gp2_b12=voyants_boucles[1][11]; gp2_b13=voyants_boucles[1][12]; gp2_b14=voyants_boucles[1][13]; gp2_b15=voyants_boucles[1][14]; gp2_b16=voyants_boucles[1][15];
        gp2_b17=voyants_boucles[1][16]; gp2_b18=voyants_boucles[1][17]; gp2_b19=voyants_boucles[1][18]; gp2_b20=voyants_boucles[1][19]; gp2_b21=voyants_boucles[1][20]; gp2_b22=voyants_boucles[1][21]; gp2_b23=voyants_boucles[1][22]; gp2_b24=voyants_boucles[1][23];
        gp2_b25=voyants_boucles[1][24]; gp2_b26=voyants_boucles[1][25]; gp2_b27=voyants_boucles[1][26]; gp2_b28=voyants_boucles[1][27]; gp2_b29=voyants_boucles[1][28]; gp2_b30=voyants_boucles[1][29]; gp2_b31=voyants_boucles[1][30]; gp2_b32=voyants_boucles[1][31];
        gp3_b1=voyants_boucles[2][0]; gp3_b2=voyants_boucles[2][1]; gp3_b3=voyants_boucles[2][2]; gp3_b4=voyants_boucles[2][3]; gp3_b5=voyants_boucles[2][4]; gp3_b6=voyants_boucles[2][5]; gp3_b7=voyants_boucles[2][6]; gp3_b8=voyants_boucles[2][7];
        gp3_b9=voyants_boucles[2][8]; gp3_b10=voyants_boucles[2][9]; gp3_b11=voyants_boucles[2][10]; gp3_b12=voyants_boucles[2][11]; gp3_b13=voyants_boucles[2][12]; gp3_b14=voyants_boucles[2][13]; gp3_b15=voyants_boucles[2][14]; gp3_b16=voyants_boucles[2][15];
        gp3_b17=voyants_boucles[2][16]; gp3_b18=voyants_boucles[2][17]; gp3_b19=voyants_boucles[2][18]; gp3_b20=voyants_boucles[2][19]; gp3_b21=voyants_boucles[2][20]; gp3_b22=voyants_boucles[2][21]; gp3_b23=voyants_boucles[2][22]; gp3_b24=voyants_boucles[2][23];
        gp3_b25=voyants_boucles[2][24]; gp3_b26=voyants_boucles[2][25]; gp3_b27=voyants_boucles[2][26]; gp3_b28=voyants_boucles[2][27]; gp3_b29=voyants_boucles[2][28]; gp3_b30=voyants_boucles[2][29]; gp3_b31=voyants_boucles[2][30]; gp3_b32=voyants_boucles[2][31];
        gp4_b1=voyants_boucles[3][0]; gp4_b2=voyants_boucles[3][1]; gp4_b3=voyants_boucles[3][2]; gp4_b4=voyants_boucles[3][3]; gp4_b5=voyants_boucles[3][4]; gp4_b6=voyants_boucles[3][5]; gp4_b7=voyants_boucles[3][6]; gp4_b8=voyants_boucles[3][7];
        gp4_b9=voyants_boucles[3][8]; gp4_b10=voyants_boucles[3][9]; gp4_b11=voyants_boucles[3][10]; gp4_b12=voyants_boucles[3][11]; gp4_b13=voyants_boucles[3][12]; gp4_b14=voyants_boucles[3][13]; gp4_b15=voyants_boucles[3][14]; gp4_b16=voyants_boucles[3][15];
        gp4_b17=voyants_boucles[3][16]; gp4_b18=voyants_boucles[3][17]; gp4_b19=voyants_boucles[3][18]; gp4_b20=voyants_boucles[3][19]; gp4_b21=voyants_boucles[3][20]; gp4_b22=voyants_boucles[3][21]; gp4_b23=voyants_boucles[3][22]; gp4_b24=voyants_boucles[3][23];
        gp4_b25=voyants_boucles[3][24]; gp4_b26=voyants_boucles[3][25]; gp4_b27=voyants_boucles[3][26]; gp4_b28=voyants_boucles[3][27]; gp4_b29=voyants_boucles[3][28]; gp4_b30=voyants_boucles[3][29]; gp4_b31=voyants_boucles[3][30]; gp4_b32=voyants_boucles[3][31];
        gp5_b1=voyants_boucles[4][0]; gp5_b2=voyants_boucles[4][1]; gp5_b3=voyants_boucles[4][2]; gp5_b4=voyants_boucles[4][3]; gp5_b5=voyants_boucles[4][4]; gp5_b6=voyants_boucles[4][5]; gp5_b7=voyants_boucles[4][6]; gp5_b8=voyants_boucles[4][7];
        gp5_b9=voyants_boucles[4][8]; gp5_b10=voyants_boucles[4][9]; gp5_b11=voyants_boucles[4][10]; gp5_b12=voyants_boucles[4][11]; gp5_b13=voyants_boucles[4][12]; gp5_b14=voyants_boucles[4][13]; gp5_b15=voyants_boucles[4][14]; gp5_b16=voyants_boucles[4][15];
        gp5_b17=voyants_boucles[4][16]; gp5_b18=voyants_boucles[4][17]; gp5_b19=voyants_boucles[4][18]; gp5_b20=voyants_boucles[4][19]; gp5_b21=voyants_boucles[4][20]; gp5_b22=voyants_boucles[4][21]; gp5_b23=voyants_boucles[4][22]; gp5_b24=voyants_boucles[4][23];
        gp5_b25=voyants_boucles[4][24]; gp5_b26=voyants_boucles[4][25]; gp5_b27=voyants_boucles[4][26]; gp5_b28=voyants_boucles[4][27]; gp5_b29=voyants_boucles[4][28]; gp5_b30=voyants_boucles[4][29]; gp5_b31=voyants_boucles[4][30]; gp5_b32=voyants_boucles[4][31];
        gp6_b1=voyants_boucles[5][0]; gp6_b2=voyants_boucles[5][1]; gp6_b3=voyants_boucles[5][2]; gp6_b4=voyants_boucles[5][3]; gp6_b5=voyants_boucles[5][4]; gp6_b6=voyants_boucles[5][5]; gp6_b7=voyants_boucles[5][6]; gp6_b8=voyants_boucles[5][7];
        gp6_b9=voyants_boucles[5][8]; gp6_b10=voyants_boucles[5][9]; gp6_b11=voyants_boucles[5][10]; gp6_b12=voyants_boucles[5][11]; gp6_b13=voyants_boucles[5][12]; gp6_b14=voyants_boucles[5][13]; gp6_b15=voyants_boucles[5][14]; gp6_b16=voyants_boucles[5][15];
        gp6_b17=voyants_boucles[5][16]; gp6_b18=voyants_boucles[5][17]; gp6_b19=voyants_boucles[5][18]; gp6_b20=voyants_boucles[5][19]; gp6_b21=voyants_boucles[5][20]; gp6_b22=voyants_boucles[5][21]; gp6_b23=voyants_boucles[5][22]; gp6_b24=voyants_boucles[5][23];
        gp6_b25=voyants_boucles[5][24]; gp6_b26=voyants_boucles[5][25]; gp6_b27=voyants_boucles[5][26]; gp6_b28=voyants_boucles[5][27]; gp6_b29=voyants_boucles[5][28]; gp6_b30=voyants_boucles[5][29]; gp6_b31=voyants_boucles[5][30]; gp6_b32=voyants_boucles[5][31];
        gp7_b1=voyants_boucles[6][0]; gp7_b2=voyants_boucles[6][1]; gp7_b3=voyants_boucles[6][2]; gp7_b4=voyants_boucles[6][3]; gp7_b5=voyants_boucles[6][4]; gp7_b6=voyants_boucles[6][5]; gp7_b7=voyants_boucles[6][6]; gp7_b8=voyants_boucles[6][7];
        gp7_b9=voyants_boucles[6][8]; gp7_b10=voyants_boucles[6][9]; gp7_b11=voyants_boucles[6][10]; gp7_b12=voyants_boucles[6][11]; gp7_b13=voyants_boucles[6][12]; gp7_b14=voyants_boucles[6][13]; gp7_b15=voyants_boucles[6][14]; gp7_b16=voyants_boucles[6][15];
        gp7_b17=voyants_boucles[6][16]; gp7_b18=voyants_boucles[6][17]; gp7_b19=voyants_boucles[6][18]; gp7_b20=voyants_boucles[6][19]; gp7_b21=voyants_boucles[6][20]; gp7_b22=voyants_boucles[6][21]; gp7_b23=voyants_boucles[6][22]; gp7_b24=voyants_boucles[6][23];
        gp7_b25=voyants_boucles[6][24]; gp7_b26=voyants_boucles[6][25]; gp7_b27=voyants_boucles[6][26]; gp7_b28=voyants_boucles[6][27]; gp7_b29=voyants_boucles[6][28]; gp7_b30=voyants_boucles[6][29]; gp7_b31=voyants_boucles[6][30]; gp7_b32=voyants_boucles[6][31];
        gp8_b1=voyants_boucles[7][0]; gp8_b2=voyants_boucles[7][1]; gp8_b3=voyants_boucles[7][2]; gp8_b4=voyants_boucles[7][3]; gp8_b5=voyants_boucles[7][4]; gp8_b6=voyants_boucles[7][5]; gp8_b7=voyants_boucles[7][6]; gp8_b8=voyants_boucles[7][7];
        gp8_b9=voyants_boucles[7][8]; gp8_b10=voyants_boucles[7][9]; gp8_b11=voyants_boucles[7][10]; gp8_b12=voyants_boucles[7][11]; gp8_b13=voyants_boucles[7][12]; gp8_b14=voyants_boucles[7][13]; gp8_b15=voyants_boucles[7][14]; gp8_b16=voyants_boucles[7][15];
        gp8_b17=voyants_boucles[7][16]; gp8_b18=voyants_boucles[7][17]; gp8_b19=voyants_boucles[7][18]; gp8_b20=voyants_boucles[7][19]; gp8_b21=voyants_boucles[7][20]; gp8_b22=voyants_boucles[7][21]; gp8_b23=voyants_boucles[7][22]; gp8_b24=voyants_boucles[7][23];
        gp8_b25=voyants_boucles[7][24]; gp8_b26=voyants_boucles[7][25]; gp8_b27=voyants_boucles[7][26]; gp8_b28=voyants_boucles[7][27]; gp8_b29=voyants_boucles[7][28]; gp8_b30=voyants_boucles[7][29]; gp8_b31=voyants_boucles[7][30]; gp8_b32=voyants_boucles[7][31];
        ap_b1=voyants_ap_boucles[0]; ap_b2=voyants_ap_boucles[1]; ap_b3=voyants_ap_boucles[2]; ap_b4=voyants_ap_boucles[3]; ap_b5=voyants_ap_boucles[4]; ap_b6=voyants_ap_boucles[5]; ap_b7=voyants_ap_boucles[6]; ap_b8=voyants_ap_boucles[7];
        ap_b9=voyants_ap_boucles[8]; ap_b10=voyants_ap_boucles[9]; ap_b11=voyants_ap_boucles[10]; ap_b12=voyants_ap_boucles[11]; ap_b13=voyants_ap_boucles[12]; ap_b14=voyants_ap_boucles[13]; ap_b15=voyants_ap_boucles[14]; ap_b16=voyants_ap_boucles[15];
        ap_b17=voyants_ap_boucles[16]; ap_b18=voyants_ap_boucles[17]; ap_b19=voyants_ap_boucles[18]; ap_b20=voyants_ap_boucles[19]; ap_b21=voyants_ap_boucles[20]; ap_b22=voyants_ap_boucles[21]; ap_b23=voyants_ap_boucles[22]; ap_b24=voyants_ap_boucles[23];
        ap_b25=voyants_ap_boucles[24]; ap_b26=voyants_ap_boucles[25]; ap_b27=voyants_ap_boucles[26]; ap_b28=voyants_ap_boucles[27]; ap_b29=voyants_ap_boucles[28]; ap_b30=voyants_ap_boucles[29]; ap_b31=voyants_ap_boucles[30]; ap_b32=voyants_ap_boucles[31];
        ap_ud1=voyants_ap_ud[0]; ap_ud2=voyants_ap_ud[1]; ap_ud3=voyants_ap_ud[2]; ap_ud4=voyants_ap_ud[3];
        ap_ud5=voyants_ap_ud[4]; ap_ud6=voyants_ap_ud[5]; ap_ud7=voyants_ap_ud[6]; ap_ud8=voyants_ap_ud[7];
        boucle1_label=libelles_boucles[0]; boucle2_label=libelles_boucles[1]; boucle3_label=libelles_boucles[2]; boucle4_label=libelles_boucles[3]; boucle5_label=libelles_boucles[4]; boucle6_label=libelles_boucles[5]; boucle7_label=libelles_boucles[6]; boucle8_label=libelles_boucles[7];
        boucle9_label=libelles_boucles[8]; boucle10_label=libelles_boucles[9]; boucle11_label=libelles_boucles[10]; boucle12_label=libelles_boucles[11]; boucle13_label=libelles_boucles[12]; boucle14_label=libelles_boucles[13]; boucle15_label=libelles_boucles[14]; boucle16_label=libelles_boucles[15];
        boucle17_label=libelles_boucles[16]; boucle18_label=libelles_boucles[17]; boucle19_label=libelles_boucles[18]; boucle20_label=libelles_boucles[19]; boucle21_label=libelles_boucles[20]; boucle22_label=libelles_boucles[21]; boucle23_label=libelles_boucles[22]; boucle24_label=libelles_boucles[23];
        boucle25_label=libelles_boucles[24]; boucle26_label=libelles_boucles[25]; boucle27_label=libelles_boucles[26]; boucle28_label=libelles_boucles[27]; boucle29_label=libelles_boucles[28]; boucle30_label=libelles_boucles[29]; boucle31_label=libelles_boucles[30]; boucle32_label=libelles_boucles[31];
        return p;
    }

    // *** Onglet Energie : mode, zones de chauffage / climatisation, cumulus
    @SuppressWarnings("unchecked")
    private JPanel creer_onglet_energie()
    {
        JPanel p=creer_panneau(992, 430);
        // Fixed column x positions shared by the zone rows, the cumulus rows and the header
        // titles.
        final int x_temp=215, x_etat=300, x_sortie=415, x_seuil=475, x_delest=520, x_derog=655;

        // Mode de fonctionnement
        creer_label(p, "Mode de fonctionnement :", 10, 10, 200, 18).setFont(police_gras);
        mode_hiver=creer_voyant(p, x_temp, 11);
        creer_label(p, "Hiver", x_temp+20, 10, 50, 18);
        mode_ete=creer_voyant(p, x_temp+80, 11);
        creer_label(p, "Et\u00e9", x_temp+100, 10, 50, 18);
        mode_hg=creer_voyant(p, x_temp+160, 11);
        creer_label(p, "Hors gel", x_temp+180, 10, 80, 18);

        // En-têtes du tableau des zones
        creer_label(p, "Zones", 10, 44, 200, 18).setFont(police_gras);
        String titres[]={"Temp\u00e9rature", "Etat", "Sortie", "Seuil", "D\u00e9lestage", "D\u00e9rogation"};
        // Title positions centre each title on the widget below it. Sortie spans 395-450, centre
        // 422.5, like the 15-pixel light at 415; Température spans 210-295, centre 252.5, like the
        // 75-pixel field at 215.
        int x_titres[]={x_temp-5, x_etat, x_sortie-20, x_seuil-20, x_delest, x_derog};
        int l_titres[]={85, 90, 55, 55, 120, 160};
        for (int i=0; i<titres.length; i++)
            creer_label(p, titres[i], x_titres[i], 44, l_titres[i], 18).setHorizontalAlignment(SwingConstants.CENTER);

        JLabel libelles_zones[]=new JLabel[8];
        JTextField temperatures_zones[]=new JTextField[8];
        JTextField etats_zones[]=new JTextField[8];
        JTextField sorties_zones[]=new JTextField[8];
        JTextField seuils_zones[]=new JTextField[8];
        JTextField delestages_zones[]=new JTextField[8];
        // The unchecked warning suppressed on this method comes from this raw generic array; a
        // JComboBox<String>[] cannot be created directly.
        derogations_zones=new JComboBox[8];
        for (int i=0; i<8; i++)
        {
            // Rows are 27 pixels apart from y = 66, so zone 8 starts at 255 and ends at 275, above
            // the cumulus heading at 292.
            int y=66+i*27;
            libelles_zones[i]=creer_label(p, "Zone "+(i+1)+" :", 10, y, 200, 20);
            temperatures_zones[i]=creer_champ(p, x_temp, y, 75, 20);
            etats_zones[i]=creer_champ(p, x_etat, y, 90, 20);
            // Lights are placed at y+2, so a 15-pixel light is centred on the 20-pixel row.
            sorties_zones[i]=creer_voyant(p, x_sortie, y+2);
            seuils_zones[i]=creer_voyant(p, x_seuil, y+2);
            delestages_zones[i]=creer_champ(p, x_delest, y, 120, 20);
            derogations_zones[i]=new JComboBox<String>(DEROGATIONS);
            derogations_zones[i].setBounds(x_derog, y, 160, 20);
            derogations_zones[i].setFont(police);
            // Twelve visible rows match DEROGATIONS.length, so the whole list opens without
            // scrolling.
            derogations_zones[i].setMaximumRowCount(DEROGATIONS.length);
            // The list starts with no selection and the listener is added only afterwards, so
            // building it posts nothing; later user selections reach actionPerformed.
            derogations_zones[i].setSelectedIndex(-1);
            derogations_zones[i].addActionListener(this);
            p.add(derogations_zones[i]);
        }

        // Cumulus (eau chaude sanitaire)
        creer_label(p, "Eau chaude sanitaire", 10, 292, 200, 18).setFont(police_gras);
        creer_label(p, "Etat", x_etat, 292, 90, 18).setHorizontalAlignment(SwingConstants.CENTER);
        creer_label(p, "Sortie", x_sortie-20, 292, 55, 18).setHorizontalAlignment(SwingConstants.CENTER);
        JLabel libelles_cumulus[]=new JLabel[4];
        JTextField etats_cumulus[]=new JTextField[4];
        JTextField sorties_cumulus[]=new JTextField[4];
        for (int i=0; i<4; i++)
        {
            // Cumulus rows start at y = 314 and are 27 pixels apart, so cumulus 4 sits at 395,
            // inside the 430-pixel tab.
            int y=314+i*27;
            libelles_cumulus[i]=creer_label(p, "Cumulus "+(i+1)+" :", 10, y, 200, 20);
            etats_cumulus[i]=creer_champ(p, x_etat, y, 90, 20);
            sorties_cumulus[i]=creer_voyant(p, x_sortie, y+2);
        }

        // Légende
        creer_label(p, "<html>Sortie : rouge = chauffage en marche, bleu = climatisation en marche.<br><br>"
                + "Seuil : rouge = seuil haut franchi, bleu = seuil bas franchi.<br><br>"
                + "Une d\u00e9rogation choisie dans la liste d'une zone est envoy\u00e9e \u00e0 la centrale.</html>",
                835, 66, 150, 220).setVerticalAlignment(SwingConstants.TOP);

        // Publishes the arrays under named fields. derog_zoneN and derogations_zones[N-1] are the
        // same list, so either reference reaches it.
        cumul1_label=libelles_cumulus[0]; cumul1_sort=sorties_cumulus[0]; cumul1_etat=etats_cumulus[0];
        cumul2_label=libelles_cumulus[1]; cumul2_sort=sorties_cumulus[1]; cumul2_etat=etats_cumulus[1];
        cumul3_label=libelles_cumulus[2]; cumul3_sort=sorties_cumulus[2]; cumul3_etat=etats_cumulus[2];
        cumul4_label=libelles_cumulus[3]; cumul4_sort=sorties_cumulus[3]; cumul4_etat=etats_cumulus[3];
        derog_zone1_label=libelles_zones[0]; temp_zone1=temperatures_zones[0]; etat_zone1=etats_zones[0]; etat_sort_zone1=sorties_zones[0];
        etat_seuil_zone1=seuils_zones[0]; zone1_delest_gaspi=delestages_zones[0]; derog_zone1=derogations_zones[0];
        derog_zone2_label=libelles_zones[1]; temp_zone2=temperatures_zones[1]; etat_zone2=etats_zones[1]; etat_sort_zone2=sorties_zones[1];
        etat_seuil_zone2=seuils_zones[1]; zone2_delest_gaspi=delestages_zones[1]; derog_zone2=derogations_zones[1];
        derog_zone3_label=libelles_zones[2]; temp_zone3=temperatures_zones[2]; etat_zone3=etats_zones[2]; etat_sort_zone3=sorties_zones[2];
        etat_seuil_zone3=seuils_zones[2]; zone3_delest_gaspi=delestages_zones[2]; derog_zone3=derogations_zones[2];
        derog_zone4_label=libelles_zones[3]; temp_zone4=temperatures_zones[3]; etat_zone4=etats_zones[3]; etat_sort_zone4=sorties_zones[3];
        etat_seuil_zone4=seuils_zones[3]; zone4_delest_gaspi=delestages_zones[3]; derog_zone4=derogations_zones[3];
        derog_zone5_label=libelles_zones[4]; temp_zone5=temperatures_zones[4]; etat_zone5=etats_zones[4]; etat_sort_zone5=sorties_zones[4];
        etat_seuil_zone5=seuils_zones[4]; zone5_delest_gaspi=delestages_zones[4]; derog_zone5=derogations_zones[4];
        derog_zone6_label=libelles_zones[5]; temp_zone6=temperatures_zones[5]; etat_zone6=etats_zones[5]; etat_sort_zone6=sorties_zones[5];
        etat_seuil_zone6=seuils_zones[5]; zone6_delest_gaspi=delestages_zones[5]; derog_zone6=derogations_zones[5];
        derog_zone7_label=libelles_zones[6]; temp_zone7=temperatures_zones[6]; etat_zone7=etats_zones[6]; etat_sort_zone7=sorties_zones[6];
        etat_seuil_zone7=seuils_zones[6]; zone7_delest_gaspi=delestages_zones[6]; derog_zone7=derogations_zones[6];
        derog_zone8_label=libelles_zones[7]; temp_zone8=temperatures_zones[7]; etat_zone8=etats_zones[7]; etat_sort_zone8=sorties_zones[7];
        etat_seuil_zone8=seuils_zones[7]; zone8_delest_gaspi=delestages_zones[7]; derog_zone8=derogations_zones[7];
        return p;
    }
}
