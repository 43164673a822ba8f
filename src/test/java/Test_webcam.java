// Webcams : une image par caméra configurée, rafraîchie tant que l'onglet est affiché
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Test_webcam {

    @Rule
    public TemporaryFolder dossier = new TemporaryFolder();

    // Image unie écrite d'un coup (fichier temporaire puis déplacement)
    private void ecrire(File f, Color c) throws Exception {
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, c.getRGB());
        File tmp = dossier.newFile();
        ImageIO.write(img, "png", tmp);
        // Both files sit in the same temporary folder, so the atomic move works, and the refresh
        // can never read a half-written PNG.
        Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    // Couleur du centre de l'image affichée (null sans image)
    private static Color centre(JLabel l) {
        ImageIcon i = (ImageIcon) l.getIcon();
        if (i == null) return null;
        BufferedImage img = (BufferedImage) i.getImage();
        // On the 64 × 48 image the centre is pixel (32, 24). The cast assumes the displayed icon
        // wraps a BufferedImage.
        return new Color(img.getRGB(img.getWidth() / 2, img.getHeight() / 2));
    }

    @Test
    public void images_des_cameras_rafraichies_onglet_affiche() throws Exception {
        File cam1 = new File(dossier.getRoot(), "cam1.png");
        ecrire(cam1, Color.red);
        String absente = new File(dossier.getRoot(), "absente.png").toURI().toString();
        // Caméra muette : accepte la connexion et ne répond jamais ; webcam4 absent : webcam5 n'est pas une caméra
        ServerSocket muette = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        // Since webcam4 is not given, webcam5 is not read, which leaves exactly three cameras.
        Banc_essai b = new Banc_essai("stubs/centrale.txt", "webcam1=" + cam1.toURI(), "webcam2=" + absente,
                "webcam3=http://127.0.0.1:" + muette.getLocalPort() + "/image.jpg", "webcam5=" + cam1.toURI());
        try {
            b.connecter("12345");
            Component[] c = b.applet.onglet_webcam.getPanneau_principal().getComponents();
            assertEquals(6, c.length);// nom et image de chacune des 3 caméras
            assertEquals("Webcam 3", ((JLabel) c[4]).getText());
            JLabel image1 = (JLabel) c[1], image2 = (JLabel) c[3], image3 = (JLabel) c[5];
            // Images are read only once the tab is shown.
            assertNull(image1.getIcon());// onglet pas encore affiché : pas lue
            Banc_essai.sur_edt(() -> b.applet.panneau_onglets.setSelectedIndex(8));
            Banc_essai.attendre(() -> Color.red.equals(centre(image1)) && "Image indisponible".equals(image2.getText()));
            assertNull(image2.getIcon());
            // La caméra muette n'arrête pas le rafraîchissement
            Banc_essai.attendre(() -> "Image indisponible".equals(image3.getText()));
            // The blue image is written after red was displayed, which proves that refreshing goes
            // on past the silent camera.
            ecrire(cam1, Color.blue);
            Banc_essai.attendre(() -> Color.blue.equals(centre(image1)));
        } finally {
            b.fermer();
            // The server is closed only after the applet, so the applet never sees a refused
            // connection while it runs.
            muette.close();
        }
    }
}
