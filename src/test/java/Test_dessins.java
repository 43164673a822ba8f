// Synoptiques : écrans listés et dessinés, objets suivant la centrale, numéros logiques, tailles lues
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Checks the synoptics at three levels: the full applet against the simulated centrale, the
 * logical-number mapping inside Onglet_dessins, and the byte-level parsing of screen records.
 */
public class Test_dessins {

    // En-tête d'écran : type 0 + numéro, visibilité, nom sur 14 octets
    private static void ecran(ByteArrayOutputStream o, int num, int visible, String nom) {
        // The number goes high byte first, so 258 becomes 0x01 0x02; copyOf pads a shorter name
        // with zeros or cuts a longer one, so each header is always 17 bytes.
        o.write(num >> 8); o.write(num & 0xff); o.write(visible);
        o.write(Arrays.copyOf(nom.getBytes(StandardCharsets.ISO_8859_1), 14), 0, 14);
    }

    private static void octets(ByteArrayOutputStream o, int... b) {
        for (int x : b) o.write(x);
    }

    private static void edt(Runnable r) {
        // Turns the checked exceptions of invokeAndWait into a RuntimeException so it can be
        // called from lambdas used as wait conditions.
        try { Banc_essai.sur_edt(r); } catch (Exception e) { throw new RuntimeException(e); }
    }

    // Noms des écrans listés
    private static List<String> noms(Banc_essai b) {
        List<String> l = new ArrayList<>();
        edt(() -> {
            for (int i = 0; i < b.applet.onglet_dessins.liste_ecrans.getItemCount(); i++) l.add(b.applet.onglet_dessins.liste_ecrans.getItemAt(i));
        });
        return l;
    }

    // Couleur affichée par la zone de dessin au point (X, Y) des coordonnées 0-255 (dy : décalage en points)
    private static Color couleur(Banc_essai b, int X, int Y, int dy) {
        // A one-element array lets the EDT task hand its result back to the calling thread.
        Color[] c = new Color[1];
        edt(() -> {
            javax.swing.JPanel z = b.applet.onglet_dessins.zone_dessin;
            BufferedImage img = new BufferedImage(z.getWidth(), z.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            // The panel is painted into an offscreen image, and one pixel of that image is
            // sampled.
            z.paint(g);
            g.dispose();
            // Coordinates 0-255 map into the panel inside a 10-pixel margin: for a width of 276, X
            // = 128 gives 10 + round(128 * 256 / 256.0) = 138.
            int x = 10 + (int) Math.round(X * (z.getWidth() - 20) / 256.0);
            int y = 10 + (int) Math.round(Y * (z.getHeight() - 20) / 256.0) + dy;
            c[0] = new Color(img.getRGB(x, y));
        });
        return c[0];
    }

    @Test
    public void ecrans_listes_dessines_et_objets_suivant_la_centrale() throws Exception {
        Color repos = new Color(153, 153, 204);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ecran(o, 1, 1, "Maison");
        octets(o, 0x41, 128, 128, 1);        // voyant du groupe 1
        ecran(o, 2, 0, "Cache");             // écran invisible : pas listé
        octets(o, 0x41, 10, 10, 1);
        ecran(o, 3, 1, "Garage");
        octets(o, 0xA1, 60, 60, 133);        // icône de la sortie 1
        Banc_essai b = new Banc_essai("stubs/centrale.txt");
        try {
            byte[] d = o.toByteArray();
            // Writes the screens at offset 4160, the drawing region, and zeroes the rest of its
            // 2048 bytes up to 6208 so nothing from the memory file remains after them.
            System.arraycopy(d, 0, b.centrale.installation, 4160, d.length);
            Arrays.fill(b.centrale.installation, 4160 + d.length, 6208, (byte) 0);
            b.connecter("12345");
            Banc_essai.sur_edt(() -> b.applet.panneau_onglets.setSelectedIndex(4));
            // Screen 2 was written with visibility 0 and must be absent from the list.
            Banc_essai.attendre(() -> noms(b).equals(List.of("Maison", "Garage")));
            // Groupe 1 en surveillance (mémoire) : voyant rouge ; hors surveillance : couleur de repos
            Banc_essai.attendre(() -> Color.red.equals(couleur(b, 128, 128, 0)));
            b.centrale.commande("poke 15 00");
            Banc_essai.attendre(() -> repos.equals(couleur(b, 128, 128, 0)));
            // Autre écran : l'icône de la sortie 1 (état 1 : rouge), puis état 2 (vert)
            Banc_essai.sur_edt(() -> b.applet.onglet_dessins.liste_ecrans.setSelectedIndex(1));
            // Index 1 of the list is Garage, since the hidden screen was skipped.
            Banc_essai.attendre(() -> Color.red.equals(couleur(b, 60, 60, -2)));
            // The point where Maison's group indicator stood no longer shows the rest colour now
            // that Garage is displayed.
            assertNotEquals(repos, couleur(b, 128, 128, 0));
            b.centrale.commande("poke 46 02");
            Banc_essai.attendre(() -> Color.green.equals(couleur(b, 60, 60, -2)));
        } finally {
            // Closed in finally, as this class has no @After, so a failed assertion still shuts
            // the applet and centrale.
            b.fermer();
        }
    }

    private static Dessins objet(Onglet_dessins o, int logique) {
        // Every test object sits on screen 1; only its logical number varies.
        Dessins d = new Dessins((short) 0, (short) 0, (short) 1, (short) 8, (short) logique);
        o.AjouterObjet(1, d);
        return d;
    }

    @Test
    public void numero_logique_base_du_type_plus_index_plus_un_jamais_zero() throws Exception {
        Onglet_dessins o = new Onglet_dessins();
        o.AjouterEcran(1, (byte) 1, "E");
        // Traced from the updates below: type 2 index 31 gives 40, type 3 index 0 gives 41, type 7
        // index 8 gives 84, type 8 index 0 gives 85, type 13 index 7 gives 208; for example 40 = 8
        // + 31 + 1.
        Dessins rien = objet(o, 0), boucle32 = objet(o, 40), entree1 = objet(o, 41),
                temp_gen = objet(o, 84), scen1 = objet(o, 85), defaut8 = objet(o, 208);
        o.ActualiserObjets((byte) 2, (byte) 31, (byte) 5);             // boucle 32
        assertEquals(5, boucle32.etat);
        // Only the object whose logical number matches is updated; entrée 1 is untouched by the
        // loop update.
        assertEquals(0, entree1.etat);
        // This overload also takes a float, storing both state and value on the matching object.
        o.ActualiserObjets((byte) 3, (byte) 0, (byte) 3, 21.5f);       // entrée 1
        assertEquals(3, entree1.etat);
        assertEquals(21.5f, entree1.valeur, 0);
        assertEquals(5, boucle32.etat);
        o.ActualiserObjets((byte) 7, (byte) 8, (byte) 0, 12.5f);       // température générale (9e zone)
        assertEquals(12.5f, temp_gen.valeur, 0);
        assertEquals(0, scen1.etat);
        o.ActualiserObjets((byte) 8, (byte) 0, (byte) 1);              // scénario 1
        assertEquals(1, scen1.etat);
        o.ActualiserObjets((byte) 13, (byte) 7, (byte) 4);             // dernier groupe de contrôle en défaut
        assertEquals(4, defaut8.etat);
        // Aucun type ni index n'atteint un objet lié à rien
        for (int t = -1; t <= 14; t++)
            for (int i = 0; i < 256; i++) o.ActualiserObjets((byte) t, (byte) i, (byte) 7, 1f);
        // Types -1 to 14 over every index 0-255 never reach logical number 0, so the unlinked
        // object keeps its initial state and value.
        assertEquals(0, rien.etat);
        assertEquals(0, rien.valeur, 0);
    }

    @Test
    public void tailles_des_objets_conformes_a_la_lecture_des_ecrans() throws Exception {
        List<String> lus = new ArrayList<>();
        // The anonymous subclass records each screen and object as a string instead of building
        // the display, so the list shows exactly what the parser extracted and in what order.
        Onglet_dessins o = new Onglet_dessins() {
            public void AjouterEcran(int num, byte visibilite, String nom) { lus.add("E" + num + " " + nom); }
            public void AjouterObjet(int num, Dessins d) { lus.add(num + ":" + d.type + "/" + d.X1 + "/" + d.Y1 + "/" + d.logique + d.texte); }
        };
        // Un objet de chaque famille de taille (X1 = rang, Y1 = 9), puis un second écran
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ecran(b, 1, 1, "Un");
        // The first byte of a record holds the type in its top five bits and the object count in
        // its low bits: 0x08|1 is type 1 with one object, 0x40|2 is type 8 with two, as the
        // expected list shows.
        octets(b, 0x08 | 1, 1, 9, 200, 200, 11);                 // 1 : 5 octets
        octets(b, 0x20 | 1, 2, 9); b.write(Arrays.copyOf("Texte".getBytes(), 14), 0, 14); // 4 : 16
        octets(b, 0x28 | 1, 3, 9, 45, 12);                        // 5 : 4 octets
        octets(b, 0xF8 | 1, 4, 9, 45, 75);                        // 31 : 4 octets
        // Two type-8 objects of 3 bytes each: (5, 9, 13) and (6, 9, 14).
        octets(b, 0x40 | 2, 5, 9, 13, 6, 9, 14);                  // 8 x 2 : 3 octets
        // The 45 after the coordinates is not taken as a logical number for type 12; the expected
        // entry holds 0.
        octets(b, 0x60 | 1, 7, 9, 45);                            // 12 : 3 octets, logique 0
        octets(b, 0xC0 | 1, 8, 9, 133);                           // 24 : 3 octets
        // Four objects follow as X,Y pairs (9,9) to (12,9), none carrying a logical number.
        octets(b, 0x68 | 4, 4, 9, 9, 10, 9, 11, 9, 12, 9);    // 13 x 4 (nombre sur 10 bits) : 2 octets
        ecran(b, 258, 1, "Deux");
        octets(b, 0x70 | 1, 13, 9);                               // 14 : 2 octets
        StructInst inst = new StructInst();
        byte[] d = b.toByteArray();
        // Bytes are stored as unsigned chars, masked with 0xff, the form in which the decoder
        // fills dessins.
        for (int i = 0; i < d.length; i++) inst.dessins[i] = (char) (d[i] & 0xff);
        // Only the installation structure, a fresh exploitation structure and the recording tab
        // are given; the test relies on the screen reading not touching the null arguments.
        ThreadRafraichissement t = new ThreadRafraichissement(inst, new StructExploi(), null, null, null, null, null, o, null, null);
        // lire_donnees_ecrans is private, hence the reflection and setAccessible.
        Method m = ThreadRafraichissement.class.getDeclaredMethod("lire_donnees_ecrans");
        m.setAccessible(true);
        m.invoke(t);
        // Screen 258 keeps its two-byte number and the last object is attached to it, not to
        // screen 1.
        assertEquals(List.of("E1 Un", "1:1/1/9/11", "1:4/2/9/0Texte", "1:5/3/9/12", "1:31/4/9/75",
                "1:8/5/9/13", "1:8/6/9/14", "1:12/7/9/0", "1:24/8/9/133",
                "1:13/9/9/0", "1:13/10/9/0", "1:13/11/9/0", "1:13/12/9/0", "E258 Deux", "258:14/13/9/0"), lus);
    }
}
