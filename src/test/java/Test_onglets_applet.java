// Onglets Général, Surveillance et Energie de l'applet ; dérogations envoyées à la centrale
import static org.junit.Assert.*;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Each change is made by a centrale command, then rafraichi waits until the decoded structure
 * shows it and a full cycle has passed, so the widgets have been repainted from it.
 */
public class Test_onglets_applet {

    Banc_essai b;
    Easy_control_web_applet a;

    @Before
    public void demarrer() throws Exception {
        b = new Banc_essai("stubs/centrale.txt");
        a = b.applet;
    }

    @After
    public void arreter() throws Exception {
        b.fermer();
    }

    @Test
    public void general_affiche_et_suit_la_centrale() throws Exception {
        b.connecter("12345");
        // The displayed date must start with today's date, formatted dd/MM/yyyy, computed when the
        // test runs.
        String aujourdhui = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertTrue(a.date_heure.getText(), a.date_heure.getText().startsWith(aujourdhui));
        assertEquals("1", a.nbr_alarmes.getText());
        assertEquals("50%", a.cellule.getText());
        assertEquals("Pr\u00e9sent", a.presence_secteur.getText());
        assertEquals(a.vert, a.presence_secteur.getBackground());
        assertEquals(a.rouge, a.tarif1.getBackground());
        assertEquals("10,5A", a.consommation.getText());
        assertEquals("+12,5\u00b0C", a.temp_ext.getText());
        assertEquals("4", a.niveau_uv.getText());
        assertEquals(a.jaune, a.niveau_uv.getBackground());
        assertEquals("28,8Km/h : 90\u00b0 (E)", a.ane_gir.getText());
        // la centrale change : secteur absent, tarif 2, 3 alarmes, nuit, seuil de température haut
        b.centrale.commande("poke 5 15");
        b.centrale.commande("poke 7 40 03 00");
        // Waits on cellule, one of the changed values, then a full cycle, so the other widgets are
        // updated too before the checks.
        b.rafraichi(() -> a.struct_exploi.cellule == 0);
        assertEquals("3", a.nbr_alarmes.getText());
        assertEquals("Absent", a.presence_secteur.getText());
        assertEquals(a.rouge, a.presence_secteur.getBackground());
        assertEquals(a.couleur_repos, a.tarif1.getBackground());
        assertEquals(a.rouge, a.tarif2.getBackground());
        assertEquals("0%", a.cellule.getText());
        assertEquals(a.rouge, a.seuil_temp.getBackground());
    }

    @Test
    public void surveillance_groupes_gaches_boucles_et_derniers_codes() throws Exception {
        b.connecter("12345");
        // Initial state from the memory file: group 1 in surveillance, loop 2 triggered, loop 1 in
        // A/P, last code Pierre's.
        assertEquals(a.rouge, a.gp1_surv_sort.getBackground()); // groupe 1 en surveillance
        assertEquals(a.couleur_repos, a.gp2_surv_sort.getBackground());
        assertEquals(a.rouge, a.gp1_b2.getBackground());        // boucle 2 déclenchée
        assertEquals(a.couleur_repos, a.gp1_b1.getBackground());
        assertEquals(a.rouge, a.ap_b1.getBackground());         // boucle 1 en A/P
        assertEquals("1 : Pierre", a.dernier_code_label.getText());
        // groupe 2 surveillé, gâche 1, boucles 1 et 4 (groupe 2) déclenchées, badge de Marie
        b.centrale.commande("poke 15 02 01");
        b.centrale.commande("poke 22 09");
        b.centrale.commande("poke 138 02");
        // The badge byte is the last of the three pokes; waiting on it plus a full cycle covers
        // the earlier ones.
        b.rafraichi(() -> a.struct_exploi.last_badge == 2);
        assertEquals("2 : Marie", a.dernier_badge_label.getText());
        assertEquals(a.rouge, a.gp1_b1.getBackground());
        assertEquals(a.rouge, a.gp2_b4.getBackground());
        assertEquals(a.couleur_repos, a.gp1_b2.getBackground());
        assertEquals(a.couleur_repos, a.gp1_surv_sort.getBackground());
        assertEquals(a.rouge, a.gp2_surv_sort.getBackground());
        assertEquals(a.rouge, a.gp1_gache_sort.getBackground());
    }

    @Test
    public void energie_modes_zones_et_cumulus() throws Exception {
        b.connecter("12345");
        assertEquals(a.rouge, a.mode_hiver.getBackground());
        assertEquals("+20,0\u00b0C", a.temp_zone1.getText());
        assertEquals("Confort", a.etat_zone1.getText());
        // Red means heating is running; in summer the same widget turns blue for cooling, as
        // checked below.
        assertEquals(a.rouge, a.etat_sort_zone1.getBackground()); // chauffage en marche
        assertEquals("Pr\u00e9sence", a.etat_zone2.getText());
        assertEquals("Absence", a.etat_zone4.getText());
        assertEquals("Cumulus 1 : Cumulus maison", a.cumul1_label.getText());
        assertEquals("Auto", a.cumul1_etat.getText());
        // été puis hors gel ; cumulus 1 dérogé, zone 1 délestée
        b.centrale.commande("poke 5 09");
        b.centrale.commande("poke 135 C0 01");
        // Waits on the load-shedding flag set by the second poke.
        b.rafraichi(() -> a.struct_exploi.delest == 1);
        assertEquals(a.rouge, a.mode_ete.getBackground());
        assertEquals("D\u00e9rog\u00e9", a.cumul1_etat.getText());
        assertEquals(a.couleur_repos, a.mode_hiver.getBackground());
        assertEquals(a.bleu, a.etat_sort_zone1.getBackground()); // climatisation en marche
        assertEquals("D\u00e9lest\u00e9e", a.zone1_delest_gaspi.getText());
        // In summer the zone 1 derogation list stays enabled; in frost protection, checked below,
        // it becomes disabled.
        assertTrue(a.derog_zone1.isEnabled());
        b.centrale.commande("poke 5 0D");
        // general[0] equal to 0x0D confirms the new mode byte was read.
        b.rafraichi(() -> a.struct_exploi.general[0] == 0x0D);
        assertEquals(a.rouge, a.mode_hg.getBackground());
        assertEquals("Hors Gel", a.etat_zone1.getText());
        assertFalse(a.derog_zone1.isEnabled());
    }

    @Test
    public void vanne_trois_voies_remplace_la_zone_8() throws Exception {
        // Offset 3840 is param_chaud in the installation image, written into the centrale's memory
        // before connecting so it is read with the installation.
        b.centrale.installation[3840] = (byte) 0x80; // param_chaud : vanne trois voies
        b.connecter("12345"); // libellés et visibilité : posés au premier passage
        // Zone 8's label becomes the valve title while its derogation list and state are hidden;
        // zone 7 stays visible.
        assertEquals("Vanne trois voies :", a.derog_zone8_label.getText());
        assertFalse(a.derog_zone8.isVisible());
        assertFalse(a.etat_zone8.isVisible());
        assertTrue(a.derog_zone7.isVisible());
    }

    // Index k < 4 -> k+1, k >= 4 -> 5|((k-4)<<3) dans derogation[zone] de la centrale, puis relu ;
    // ce que le thread de rafraîchissement affiche n'est pas renvoyé (07 relu en index 4, recodé 05)
    @Test
    public void derogation_codee_envoyee_et_relue() throws Exception {
        // Zone 4 starts with the raw value 07 at offset 130.
        b.centrale.commande("poke 130 07");
        b.connecter("12345");
        assertEquals(4, a.derog_zone4.getSelectedIndex());
        Banc_essai.sur_edt(() -> a.derog_zone2.setSelectedIndex(2));  // Présence
        Banc_essai.sur_edt(() -> a.derog_zone3.setSelectedIndex(6));  // Absence 3 jours
        // By the coding rule, Présence at index 2 gives 2 + 1 = 3 and Absence 3 jours at index 6
        // gives 5 | (2 << 3) = 0x15; offsets 128 and 129 hold zones 2 and 3.
        Banc_essai.attendre(() -> b.centrale.exploitation[128] == 3 && b.centrale.exploitation[129] == 0x15);
        // Once the centrale holds them, waits until the applet has read them back into
        // derogation[1] and [2] and a cycle has redrawn the lists.
        b.rafraichi(() -> a.struct_exploi.derogation[1] == 3 && a.struct_exploi.derogation[2] == 0x15);
        assertEquals(2, a.derog_zone2.getSelectedIndex());
        assertEquals(6, a.derog_zone3.getSelectedIndex());
        // Zone 4 still holds 07: the refresh setting its list to index 4 did not send 05 back.
        assertEquals(7, b.centrale.exploitation[130]);
    }
}
