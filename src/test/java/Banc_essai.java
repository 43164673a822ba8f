// Banc d'essai commun aux tests : la centrale simulée sur un port libre et l'applet dans son
// lanceur, comme l'utilisateur les démarre ; saisie du code et clics passent par l'interface.
import java.awt.Color;
import java.awt.Window;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

class Banc_essai {

    Centrale_simulee centrale;
    Easy_control_web_applet applet;

    Banc_essai(String fichier_memoire, String... parametres) throws Exception {
        centrale = new Centrale_simulee(fichier_memoire);
        centrale.demarrer(0);
        // The port the simulator actually listens on goes first as "port=...", followed by the
        // caller's parameters in order.
        String[] args = new String[parametres.length + 1];
        args[0] = "port=" + centrale.port();
        System.arraycopy(parametres, 0, args, 1, parametres.length);
        applet = Lanceur_applet.lancer(args);
    }

    // Saisit le code, clique sur "Connexion" et attend un premier rafraîchissement complet
    void connecter(String code) throws Exception {
        sur_edt(() -> {
            applet.Code_Util.setText(code);
            applet.bout_connex.doClick();
        });
        // This waits for the status text and for premier_passage to be cleared, so the first pass
        // is over before any check.
        attendre(() -> "Exploitation en cours".equals(applet.etat_comm.getText()) && !applet.premier_passage);
        rafraichi(() -> applet.struct_exploi.date_heure[0] != 0);
    }

    // Attend que l'applet ait lu la centrale (condition), puis un cycle complet de rafraîchissement :
    // le voyant de connexion change de couleur au début de chaque cycle
    void rafraichi(BooleanSupplier lu) throws Exception {
        attendre(lu);
        // The colour changes at the start of each cycle. Waiting for two changes leaves one whole
        // cycle run after the condition held.
        for (int i = 0; i < 2; i++) {
            Color c = applet.etat_connex.getBackground();
            attendre(() -> !applet.etat_connex.getBackground().equals(c));
        }
    }

    // Répond "oui" à la boîte de confirmation ouverte par un clic (lancé par clic_plus_tard)
    static void confirmer() throws Exception {
        attendre(() -> dialogue() != null);
        // Setting the value on the option pane closes the dialog with "yes". The pane is expected
        // to be the first component of the content pane.
        sur_edt(() -> ((JOptionPane) dialogue().getContentPane().getComponent(0)).setValue(JOptionPane.YES_OPTION));
    }

    static JDialog dialogue() {
        for (Window w : Window.getWindows())
            if (w instanceof JDialog && w.isShowing()) return (JDialog) w;
        return null;
    }

    // Un clic qui ouvre une boîte modale : lancé sans attendre
    static void clic_plus_tard(Runnable clic) {
        // invokeAndWait would block here until the modal dialog closes, so confirmer could never
        // answer it.
        SwingUtilities.invokeLater(clic);
    }

    static void sur_edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    static void attendre(BooleanSupplier condition) throws Exception {
        // The condition is polled every 50 ms from the test thread, not the EDT. After 15 s the
        // test fails.
        long fin = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > fin) throw new AssertionError("condition non atteinte en 15 s");
            Thread.sleep(50);
        }
    }

    void fermer() throws Exception {
        applet.comm.mode_de_communication = 0;
        // join(5000) returns without error if the thread is still running after 5 s.
        if (applet.thread_rafraich != null) applet.thread_rafraich.join(5000);
        Window fenetre = SwingUtilities.getWindowAncestor(applet);
        sur_edt(fenetre::dispose);
        centrale.arreter();
    }
}
