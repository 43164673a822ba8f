// Connexion, déconnexion, changement d'utilisateur : code, identification, droits, erreurs
import static org.junit.Assert.*;

import java.awt.Color;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Each test drives login, logout and user change through the code field and buttons, then reads
 * names, colours, tab states and the centrale's memory to check the outcome.
 */
public class Test_connexion {

    Banc_essai b;
    Easy_control_web_applet a;

    /**
     * A new centrale and applet for every test keep a logged-in user or a stopped centrale from
     * carrying over into the next test.
     */
    @Before
    public void demarrer() throws Exception {
        b = new Banc_essai("stubs/centrale.txt");
        a = b.applet;
    }

    @After
    public void arreter() throws Exception {
        b.fermer();
    }

    // Tape un code et clique sur un bouton (Connexion ou Changer d'utilisateur)
    void taper_et_cliquer(String code, javax.swing.JButton bouton) throws Exception {
        // Both steps run in one EDT task, so the click always sees the new code; invokeAndWait
        // returns only once the click handler has finished.
        Banc_essai.sur_edt(() -> {
            a.Code_Util.setText(code);
            bouton.doClick();
        });
    }

    // Onglets 1 à 8 : activés ou non
    String onglets_actifs() {
        StringBuilder s = new StringBuilder();
        // Tab 0 is left out; one character per tab, so "11100000" means tabs 1 to 3 enabled and 4
        // to 8 disabled.
        for (int i = 1; i < 9; i++) s.append(a.panneau_onglets.isEnabledAt(i) ? '1' : '0');
        return s.toString();
    }

    @Test
    public void connexion_nomme_l_utilisateur_et_affiche_l_installation() throws Exception {
        b.connecter("12345");
        assertEquals("Pierre", a.nom_util.getText());
        assertEquals(new Color(0, 128, 0), a.nom_util.getForeground());
        assertEquals("D\u00e9connexion", a.bout_connex.getText());
        assertEquals("Domotique Martin & Fils", a.label_societe.getText());
        assertTrue(a.label_version_ST7.getText().contains("V3.12"));
        assertEquals("Zone 1 : S\u00e9jour", a.derog_zone1_label.getText());
        assertEquals("Gr 1 : Maison", a.grp1_label.getText());
        assertTrue(a.boucle1_label.getToolTipText().contains("Porte entr\u00e9e"));
        // le voyant clignote en vert
        Banc_essai.attendre(() -> a.etat_connex.getBackground().equals(new Color(255, 204, 51)));
        Banc_essai.attendre(() -> a.etat_connex.getBackground().equals(new Color(0, 204, 51)));
    }

    @Test
    public void deconnexion_arrete_la_communication() throws Exception {
        b.connecter("12345");
        // A frame must have been decoded before disconnecting, so the later check compares against
        // a value the applet really read.
        Banc_essai.attendre(() -> a.struct_exploi.nbr_alarmes == 1); // première trame lue
        Banc_essai.sur_edt(() -> a.bout_connex.doClick());
        // Waiting for the refresh thread to end avoids racing with a last cycle that could still
        // repaint the indicator or the status text.
        Banc_essai.attendre(() -> "Connexion".equals(a.bout_connex.getText()) && !a.thread_rafraich.isAlive());
        assertEquals(a.couleur_repos, a.etat_connex.getBackground());
        assertEquals("", a.etat_comm.getText());
        // plus aucune trame lue : un changement de la centrale n'arrive plus (absence : courte attente)
        b.centrale.commande("poke 8 07");
        // An absence cannot be awaited, so a fixed pause is used before checking that the old
        // value is still shown.
        Thread.sleep(800);
        assertEquals(1, a.struct_exploi.nbr_alarmes);
        // on peut se reconnecter ensuite
        b.connecter("54321");
        assertEquals("Marie", a.nom_util.getText());
        // The value poked while disconnected now arrives, showing the centrale had changed and
        // only the reading had stopped.
        Banc_essai.attendre(() -> a.struct_exploi.nbr_alarmes == 7);
    }

    @Test
    public void changer_d_utilisateur_reapplique_nom_et_droits() throws Exception {
        b.connecter("54321");
        assertEquals("Marie", a.nom_util.getText());
        // The checks come right after the click with no wait, so the name and rights must be
        // applied by the click handler itself, not by a later refresh cycle.
        taper_et_cliquer("12345", a.bouton_changer_utilisateur);
        assertEquals("Pierre", a.nom_util.getText());
        // Pierre gets all eight tabs, while Marie gets only three, as the next test shows.
        assertEquals("11111111", onglets_actifs());
        assertTrue(a.onglet_al_evn.bout_ack.isEnabled());
        assertTrue(a.onglet_auto_tech.btn_raz_cpt1.isEnabled());
        assertTrue(a.onglet_stats.btn_stats_ECS[0].isEnabled());
    }

    // Code BCD reconnu -> droits de l'utilisateur ; inconnu ou 00000 -> droits par défaut (ligne 10)
    @Test
    public void identification_par_code_et_droits_du_filtrage() throws Exception {
        b.connecter("54321");
        assertEquals(new Color(0, 128, 0), a.nom_util.getForeground());
        assertEquals("11100000", onglets_actifs()); // surveillance, énergie, auto/tech seulement
        assertFalse(a.onglet_al_evn.bout_lect_al_evn.isEnabled());
        assertFalse(a.onglet_al_evn.bout_ack.isEnabled());
        assertFalse(a.onglet_al_evn.avec_effacement.isEnabled());
        assertFalse(a.onglet_auto_tech.btn_raz_cpt1.isEnabled());
        assertFalse(a.onglet_stats.btn_stats_Aux[0].isEnabled());
        // 00000 : les utilisateurs sans code ne doivent pas être reconnus
        for (String code : new String[] {"99999", "00000"}) {
            // Done while connected; an unknown code and 00000 must lead to the same default
            // rights.
            taper_et_cliquer(code, a.bouton_changer_utilisateur);
            assertEquals(code, "Non identifi\u00e9 : utilisation des droits par d\u00e9faut.", a.nom_util.getText());
            // This red marks an unidentified user, against the green shown for a recognised one.
            assertEquals(new Color(196, 31, 0), a.nom_util.getForeground());
            assertEquals(code, "10000000", onglets_actifs());
        }
    }

    // Un code qui n'a pas 5 chiffres : rien ne part, etat_comm dit pourquoi
    @Test
    public void code_de_cinq_chiffres_exige() throws Exception {
        for (String code : new String[] {"123", "12a45", "123456"}) {
            // Too short, containing a letter, and too long.
            taper_et_cliquer(code, a.bout_connex);
            assertEquals(code, "Le code doit comporter 5 chiffres.", a.etat_comm.getText());
            assertEquals("Connexion", a.bout_connex.getText());
            // No refresh thread is created for a rejected code.
            assertNull(a.thread_rafraich);
        }
        assertEquals(0, b.centrale.exploitation[145]); // aucun 'C' reçu par la centrale
        // même règle pour "Changer d'utilisateur"
        b.connecter("12345");
        for (String code : new String[] {"123", "12a45"}) {
            taper_et_cliquer(code, a.bouton_changer_utilisateur);
            // A rejected code leaves the current user and his full rights in place.
            assertEquals(code, "Pierre", a.nom_util.getText());
            assertEquals("11111111", onglets_actifs());
        }
    }

    @Test
    public void centrale_absente_voyant_rouge_et_message() throws Exception {
        // Only the simulated centrale stops; the applet stays up, so the connection attempt meets
        // a closed port.
        b.centrale.arreter(); // plus personne n'écoute sur ce port
        taper_et_cliquer("12345", a.bout_connex);
        // Unlike a rejected code, this attempt does create the refresh thread, which must end by
        // itself after the failure.
        Banc_essai.attendre(() -> "Connexion".equals(a.bout_connex.getText()) && !a.thread_rafraich.isAlive());
        assertEquals(a.rouge_erreur, a.etat_connex.getBackground());
        assertEquals("Centrale injoignable", a.etat_comm.getText());
    }
}
