// Automatismes / techniques, par l'applet comme l'utilisateur.
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

public class Test_auto_tech {

    Banc_essai b;

    @After
    public void fermer() throws Exception {
        if (b != null) b.fermer();
    }

    @Test
    public void entrees_compteur_raz_x10_et_scenario() throws Exception {
        b = new Banc_essai("stubs/centrale.txt");
        b.connecter("12345");
        Easy_control_web_applet a = b.applet;
        Onglet_auto_tech o = a.onglet_auto_tech;
        Centrale_simulee c = b.centrale;

        // Valeurs selon le type d'entrée : sonde en valeur, LEFER, sonde en seuil
        Banc_essai.attendre(() -> "+21,3°C".equals(o.auto_tech_valeur1.getText()));
        assertEquals("50,0 %", o.auto_tech_valeur2.getText());
        assertEquals("Seuil non atteint", o.auto_tech_valeur3.getText());
        assertEquals(a.couleur_repos, o.auto_tech_voyant3.getBackground());
        // Entrée 3 déclenchée : voyant rouge et seuil atteint
        c.commande("poke 51 80");
        Banc_essai.attendre(() -> a.rouge.equals(o.auto_tech_voyant3.getBackground()));
        assertEquals("Seuil atteint", o.auto_tech_valeur3.getText());

        // Compteur 1 avec son unité, RàZ confirmée : zéro dans la centrale et à l'écran
        assertEquals("12345.0 kWh", o.auto_tech_cpt1.getText());
        // The reset opens a modal confirmation, so the click must not block the test thread.
        Banc_essai.clic_plus_tard(() -> o.btn_raz_cpt1.doClick());
        Banc_essai.confirmer();
        // Counter 1 is the three bytes 1862 to 1864, which is row 0 of sauve_index_cp.
        Banc_essai.attendre(() -> c.installation[1862] == 0 && c.installation[1863] == 0 && c.installation[1864] == 0);
        assertEquals("0.0 kWh", o.auto_tech_cpt1.getText());

        // Scénario 2 lancé depuis sa liste : octet 137 et évènement "traitement du scénario" (type 7, info 1)
        Banc_essai.sur_edt(() -> o.lance_scenar.setSelectedIndex(2));
        Banc_essai.attendre(() -> c.exploitation[137] == 2);
        // The event type is in bits 5 to 7 of byte 640. The info is in the top three bits of 642,
        // where 0x20 stands for 1.
        assertEquals(7, (c.alarm_evenem[640] >> 5) & 7);
        assertEquals(0x20, c.alarm_evenem[642] & 0xE0);

        // Commande X10 n°3 depuis sa liste ; le 'K' 3 suivant ne renvoie pas le scénario
        Banc_essai.sur_edt(() -> o.lance_cmd_x10.setSelectedIndex(3));
        Banc_essai.attendre(() -> c.derniere_commande_X10 == 3);
        // The next event, at 644, is type 5 rather than a second type 7.
        assertEquals("un seul évènement de scénario", 5, (c.alarm_evenem[644] >> 5) & 7);
    }
}
