// Sorties universelles, par l'applet comme l'utilisateur.
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

import org.junit.After;
import org.junit.Test;

/**
 * The fixture is kept in a field so that fermer can close it even when an assertion fails partway
 * through.
 */
public class Test_sorties_universelles {

    Banc_essai b;

    @After
    public void fermer() throws Exception {
        // b stays null when the Banc_essai constructor throws, so there is nothing to close.
        if (b != null) b.fermer();
    }

    // Clic de souris sur le libellé d'une sortie
    static void cliquer(JLabel l) throws Exception {
        // The click is dispatched straight to the label on the EDT, with one click at (5, 5) and
        // no modifiers, so no real mouse is needed.
        Banc_essai.sur_edt(() -> l.dispatchEvent(new MouseEvent(l, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false)));
    }

    @Test
    public void forcer_puis_auto_off_par_clic_sur_les_sorties() throws Exception {
        b = new Banc_essai("stubs/centrale.txt");
        b.connecter("12345");
        Easy_control_web_applet a = b.applet;
        Onglet_sorties_universelles o = a.onglet_sorties_universelles;
        Centrale_simulee c = b.centrale;
        // Sorties 1 à 4 dans l'octet 46 (2 bits chacune) ; sortie 1 en marche
        Banc_essai.attendre(() -> Color.red.equals(o.sort_univ_label_1.getForeground()) && a.rouge.equals(o.sort_univ_etat_1.getBackground()));
        assertEquals(Color.blue, o.sort_univ_label_3.getForeground());

        // "Forcer ON" puis clic sur la sortie 3 : état 3 dans la centrale, orange / voyant rouge
        Banc_essai.sur_edt(() -> o.toggle_forcee_on.doClick());
        cliquer(o.sort_univ_label_3);
        // 0x31 means output 3 is at state 3 in bits 4-5 (0x30) and output 1 is still at 1 in bits
        // 0-1 (0x01).
        Banc_essai.attendre(() -> c.exploitation[46] == 0x31);
        Banc_essai.attendre(() -> Color.orange.equals(o.sort_univ_label_3.getForeground()) && a.rouge.equals(o.sort_univ_etat_3.getBackground()));

        // La centrale remet la sortie 3 à l'arrêt ; "Auto OFF" puis clic sur la sortie 1
        c.commande("poke 46 01");
        Banc_essai.sur_edt(() -> o.toggle_auto_off.doClick());
        cliquer(o.sort_univ_label_1);
        Banc_essai.attendre(() -> (c.exploitation[46] & 3) == 0);
        // The whole byte must be 0, not just bits 0-1. After the poke, the applet must send only
        // output 1's change and not resend output 3's earlier forcing.
        assertEquals("le forçage de la sortie 3 n'est pas renvoyé", 0, c.exploitation[46]);
        Banc_essai.attendre(() -> Color.blue.equals(o.sort_univ_label_1.getForeground()) && a.couleur_repos.equals(o.sort_univ_etat_1.getBackground()));
    }
}
