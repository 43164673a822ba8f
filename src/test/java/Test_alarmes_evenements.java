// Alarmes / évènements, par l'applet comme l'utilisateur.
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

public class Test_alarmes_evenements {

    Banc_essai b;
    Onglet_al_evn o;

    @After
    public void fermer() throws Exception {
        if (b != null) b.fermer();
    }

    // Clic sur "Lecture des alarmes et évènements" (les deux cases cochées) et attente de la fin
    void lire() throws Exception {
        Banc_essai.sur_edt(() -> o.bout_lect_al_evn.doClick());
        // The button is enabled again only once reading ends, which marks completion.
        Banc_essai.attendre(() -> o.bout_lect_al_evn.isEnabled());
    }

    @Test
    public void lecture_acquittement_effacement_et_temps_reel() throws Exception {
        b = new Banc_essai("stubs/centrale.txt");
        b.connecter("12345");
        Easy_control_web_applet a = b.applet;
        Centrale_simulee c = b.centrale;
        o = a.onglet_al_evn;

        // Première trame lue : l'évènement de la connexion n'est pas ajouté en temps réel
        Banc_essai.attendre(() -> "1".equals(a.nbr_alarmes.getText()));
        // Waiting on the alarm count proves a first frame was read before checking that nothing
        // was queued for display.
        assertEquals(0, a.struct_exploi.nbre_evt_a_afficher);
        assertEquals("", o.liste_evt.getText());

        // Lecture : listes décodées, la connexion du jour en tête des évènements
        lire();
        assertEquals("Le 05/12 à 14h30 : Alarme manque secteur\n", o.liste_al.getText());
        String[] evt = o.liste_evt.getText().split("\n");
        assertEquals(3, evt.length);
        assertTrue(evt[0], evt[0].startsWith("Le ") && evt[0].endsWith(" : Connexion distante via IP au système"));
        assertEquals("Le 05/12 à 18h02 : Connexion distante via IP au système", evt[1]);
        assertEquals("Le 05/12 à 08h15 : Mise en surveillance du/des groupe(s) 1 [Maison],", evt[2]);

        // Acquittement SANS effacement (par défaut) : alarmes gardées ; AVEC : effacées
        Banc_essai.sur_edt(() -> o.bout_ack.doClick());
        // Acknowledging clears the simulator's alarm count at byte 8. Without deletion, it leaves
        // the alarm record at 480.
        Banc_essai.attendre(() -> c.exploitation[8] == 0 && "0".equals(a.nbr_alarmes.getText()));
        assertNotEquals(0, c.alarm_evenem[480]);
        // Checking avec_effacement and clicking in the same EDT task makes this acknowledgement
        // the deleting one.
        Banc_essai.sur_edt(() -> { o.avec_effacement.doClick(); o.bout_ack.doClick(); });
        Banc_essai.attendre(() -> c.alarm_evenem[480] == 0);
        // Effacement des évènements
        Banc_essai.sur_edt(() -> o.bout_effac_evt.doClick());
        Banc_essai.attendre(() -> c.alarm_evenem[640] == 0 && c.alarm_evenem[644] == 0);
        lire();
        assertEquals("Aucune alarme", o.liste_al.getText());
        assertEquals("Aucun évènement", o.liste_evt.getText());

        // Actualisation en temps réel cochée : la nouvelle alarme s'ajoute en tête
        c.commande("alarme 40 0");
        // A list ending with "\nAucun évènement" shows the new line was put above the previous
        // content.
        Banc_essai.attendre(() -> o.liste_evt.getText().endsWith("\nAucun évènement"));
        assertTrue(o.liste_evt.getText(), o.liste_evt.getText().startsWith("Le ")
                && o.liste_evt.getText().contains(" : ALARME ! auto-protection TOR de l'Unité Centrale ou extérieure\n"));
        // Décochée : une nouvelle alarme (vue dans le nombre d'alarmes) n'est pas ajoutée
        String avant = o.liste_evt.getText();
        // The box was checked, so this click unchecks it.
        Banc_essai.sur_edt(() -> o.auto_actualisation.doClick());
        c.commande("alarme 41 0");
        // A count of 2 proves the frame with the new alarm was read before checking that the list
        // is unchanged.
        Banc_essai.attendre(() -> "2".equals(a.nbr_alarmes.getText()));
        assertEquals(0, a.struct_exploi.nbre_evt_a_afficher);
        assertEquals(avant, o.liste_evt.getText());
    }
}
