// Stand-in de l'hôte d'applet (navigateur / appletviewer) : aucun ne tourne sur les JDK actuels.
// Il fait la part de l'hôte et rien de plus : une fenêtre, un AppletStub qui répond aux paires
// nom=valeur de la ligne de commande (port, webcam1, webcam2, ...) avec http://localhost/ pour
// base du code, puis init(), start() et l'affichage.
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

public class Lanceur_applet implements AppletStub {

    Map<String, String> parametres = new HashMap<String, String>();

    Lanceur_applet(String[] args) {
        for (String arg : args) {
            int egal = arg.indexOf('=');
            if (egal > 0) parametres.put(arg.substring(0, egal), arg.substring(egal + 1));
        }
    }

    static Easy_control_web_applet lancer(String[] args) {
        Easy_control_web_applet applet = new Easy_control_web_applet();
        applet.setStub(new Lanceur_applet(args));
        JFrame fenetre = new JFrame("DomoControl.net");
        fenetre.getContentPane().add(applet);
        applet.init();
        applet.start();
        fenetre.setSize(1010, 600);
        fenetre.setVisible(true);
        return applet;
    }

    public static void main(String[] args) {
        Easy_control_web_applet applet = lancer(args);
        ((JFrame) javax.swing.SwingUtilities.getWindowAncestor(applet)).setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }

    public boolean isActive() {
        return true;
    }

    public URL getDocumentBase() {
        return getCodeBase();
    }

    public URL getCodeBase() {
        try {
            return new URL("http://localhost/");
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public String getParameter(String nom) {
        return parametres.get(nom);
    }

    public AppletContext getAppletContext() {
        return null;
    }

    public void appletResize(int largeur, int hauteur) {
    }
}
