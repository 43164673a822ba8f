// Statistiques : heures puis kWh, pages des sorties, RàZ confirmée jusqu'à la centrale, numéros des statistiques
import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.junit.Test;

public class Test_statistiques {

    @Test
    public void heures_kwh_pages_et_raz_jusqua_la_centrale() throws Exception {
        Banc_essai b = new Banc_essai("stubs/centrale.txt");
        try {
            // Sortie 40 : nom et 10 h de jour
            byte[] nom = "Portail".getBytes(StandardCharsets.ISO_8859_1);
            // Output names look like 16-byte slots from offset 2880, so output 40 uses slot 39.
            // The name is written before connecter, so the applet's installation reads already
            // include it.
            System.arraycopy(nom, 0, b.centrale.installation, 2880 + 39 * 16, nom.length);
            b.centrale.installation[3881 + 2 * 59 + 1] = 10;
            b.connecter("12345");
            Onglet_statistiques s = b.applet.onglet_stats;
            Banc_essai.sur_edt(() -> b.applet.panneau_onglets.setSelectedIndex(7));
            assertEquals("Z1 : Séjour", s.lbl_stats_ChCl_Z[0].getText());
            assertEquals("123h", s.txt_stats_ChCl[0][0][0].getText());
            assertEquals("60h", s.txt_stats_ChCl[0][1][0].getText());
            assertEquals("1 : Cumulus maison", s.lbl_stats_ECS[0].getText());
            assertEquals("45h", s.txt_stats_ECS[0][0].getText());
            assertEquals("1 : Éclairage salon", s.lbl_stats_Aux[0].getText());
            assertEquals("300h", s.txt_stats_Aux[0][0].getText());
            assertEquals("150h", s.txt_stats_Aux[1][0].getText());
            // kWh : heures x puissance (zone 1 : 1 kW, ECS 1 : 2 kW)
            Banc_essai.sur_edt(() -> s.radio_stats_Mode_Puissance.doClick());
            // In kWh mode, 123 h × 1 kW gives 123,0kWh, with a comma as the decimal separator. The
            // first index picks day or night: ECS 1 night shows 180,0kWh, which is 90 h × 2 kW.
            assertEquals("123,0kWh", s.txt_stats_ChCl[0][0][0].getText());
            assertEquals("180,0kWh", s.txt_stats_ECS[1][0].getText());
            // Page 37-48
            Banc_essai.sur_edt(() -> s.radio_stats_Aux_36.doClick());
            // The page radio selects outputs 37-48, so label index 3 is output 40.
            assertEquals("40 : Portail", s.lbl_stats_Aux[3].getText());
            assertEquals("10h", s.txt_stats_Aux[0][3].getText());
            assertEquals("48 : ", s.lbl_stats_Aux[11].getText());
            // RàZ du chauffage de la zone 1 après confirmation
            Banc_essai.clic_plus_tard(() -> s.btn_stats_ChCl_Z[0][0].doClick());
            Banc_essai.confirmer();
            byte[] inst = b.centrale.installation;
            // The reset clears both day bytes (3881, 3882) and both night bytes (4017, 4018) of
            // statistic 0, as Centrale_simulee.modifications does.
            Banc_essai.attendre(() -> inst[3881] == 0 && inst[3882] == 0 && inst[4017] == 0 && inst[4018] == 0);
            // ECS 1 is statistic 16, and its day count of 45 must survive, so only the confirmed
            // statistic is reset.
            assertEquals(45, inst[3881 + 2 * 16 + 1]);
            assertEquals("0,0kWh", s.txt_stats_ChCl[0][0][0].getText());
            assertEquals("0,0kWh", s.txt_stats_ChCl[0][1][0].getText());
        } finally {
            b.fermer();
        }
    }

    // Clic sur un bouton RàZ et réponse à la confirmation
    private static void raz(JButton bouton, int reponse) throws Exception {
        Banc_essai.clic_plus_tard(bouton::doClick);
        // After the click is queued, the dialog is awaited before it is answered.
        Banc_essai.attendre(() -> Banc_essai.dialogue() != null);
        Banc_essai.sur_edt(() -> ((JOptionPane) Banc_essai.dialogue().getContentPane().getComponent(0)).setValue(reponse));
        // Waiting for the dialog to close keeps the next raz call from finding the previous
        // dialog.
        Banc_essai.attendre(() -> Banc_essai.dialogue() == null);
    }

    @Test
    public void numero_de_statistique_envoye_par_chaque_raz() throws Exception {
        StructInst inst = new StructInst();
        StructExploi exploi = new StructExploi();
        Easy_control_web_applet applet = new Easy_control_web_applet();
        Communication comm = new Communication(inst, exploi, applet);
        Onglet_statistiques s = new Onglet_statistiques(inst, exploi, comm, applet);
        Arrays.fill(inst.stat_jour, (byte) 0x11);
        Arrays.fill(inst.stat_nuit, (byte) 0x22);
        Banc_essai.sur_edt(() -> {
            s.getPanneau_principal();
            s.btn_stats_ChCl_Z[0][1].setEnabled(true);
            s.btn_stats_ChCl_Z[1][7].setEnabled(true);
            s.btn_stats_ECS[3].setEnabled(true);
            s.btn_stats_ECS[0].setEnabled(true);
            s.btn_stats_Aux[3].setEnabled(true);
            // Page 25-36 makes btn_stats_Aux[3] output 28, which is statistic 47.
            s.radio_stats_Aux_24.doClick();
        });
        raz(s.btn_stats_ChCl_Z[0][1], JOptionPane.YES_OPTION);   // chauffage zone 2 -> 1
        raz(s.btn_stats_ChCl_Z[1][7], JOptionPane.YES_OPTION);   // climatisation zone 8 -> 15
        raz(s.btn_stats_ECS[3], JOptionPane.YES_OPTION);         // ECS 4 -> 19
        raz(s.btn_stats_Aux[3], JOptionPane.YES_OPTION);         // page 25-36, 4e sortie (28) -> 47
        raz(s.btn_stats_ECS[0], JOptionPane.NO_OPTION);          // refusée : rien
        // Statistic n sets bit n%8 of byte n/8. Statistic 1 gives byte 0 = 0x02, 15 gives byte 1 =
        // 0x80, 19 gives byte 2 = 0x08, and 47 gives byte 5 = 0x80. Nine bytes hold all 68
        // statistics. The refused ECS 1 (statistic 16) would have set bit 0 of byte 2, which stays
        // clear.
        assertArrayEquals(new byte[] {0x02, (byte) 0x80, 0x08, 0, 0, (byte) 0x80, 0, 0, 0}, exploi.raz_stat);
        assertEquals(3, comm.mode_normal_ack_ecran);
        // Each of the 68 statistics is checked, and only the four confirmed ones are zeroed
        // locally.
        for (int n = 0; n < 68; n++) {
            boolean remis = n == 1 || n == 15 || n == 19 || n == 47;
            for (int k = 2 * n; k <= 2 * n + 1; k++) {
                assertEquals("jour " + n, remis ? 0 : 0x11, inst.stat_jour[k]);
                assertEquals("nuit " + n, remis ? 0 : 0x22, inst.stat_nuit[k]);
            }
        }
    }
}
