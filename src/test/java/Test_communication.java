// Règles du décodage des trames (installation et exploitation), directement sur les structures.
import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Builds raw byte images by hand at fixed offsets, runs each structure's own decoder and checks
 * that every field lands where expected, with no applet or simulated centrale involved.
 */
public class Test_communication {

    /**
     * Encodes as ISO-8859-1, so each accented character such as é or ê takes exactly one byte, as
     * in the memory image; no terminating 0 is written, so the zeros already in the array end the
     * name.
     */
    static void ecrire(byte[] image, int offset, String texte) {
        byte[] o = texte.getBytes(StandardCharsets.ISO_8859_1);
        System.arraycopy(o, 0, image, offset, o.length);
    }

    // Nom jusqu'au 0 final
    static String nom(char[] c) {
        // Scans up to the first 0; an array holding no 0 would run past its end and throw
        // ArrayIndexOutOfBoundsException.
        int fin = 0;
        while (c[fin] != 0) fin++;
        return String.valueOf(c, 0, fin);
    }

    @Test
    public void decodage_image_installation() {
        StructInst s = new StructInst();
        byte[] im = s.image;
        ecrire(im, 16, "Société");                         // nom_societe
        ecrire(im, 454 + 16, "Fenêtre salon");              // nom_bc[1]
        ecrire(im, 2112 + 47 * 16, "Scénario complet");     // nom_scenario[47] : 16 caractères
        ecrire(im, 2880, "Éclairage");                      // nom_aux[0] juste après
        im[48 + 9 * 3 + 2] = 0x45;                          // code_utils[9][2]
        im[238 + 10 * 8 + 6] = 0x7F;                        // param_filtrage[10][6] : droits par défaut
        im[1510 + 31 * 11 + 10] = (byte) 0xC4;              // param_aut[31][10]
        im[1862 + 7 * 3] = 0x12;                            // sauve_index_cp[7][0]
        im[3840] = (byte) 0x80;                             // param_chaud
        im[4017 + 135] = 0x5A;                              // stat_nuit[135]
        im[4160] = 0x01;                                    // dessins (trames 65 à 96)
        im[4160 + 2047] = (byte) 0xE9;
        s.decoder();

        assertEquals("Société", nom(s.nom_societe));
        assertEquals("Fenêtre salon", nom(s.nom_bc[1]));
        assertEquals("Scénario complet", nom(s.nom_scenario[47]));
        // The 16-character name leaves no zero in the image, so the decoder itself must supply the
        // final 0 in a 17th element, which nom relies on.
        assertEquals(0, s.nom_scenario[47][16]);
        assertEquals("Éclairage", nom(s.nom_aux[0]));
        assertEquals(0x45, s.code_utils[9][2]);
        assertEquals(0x7F, s.param_filtrage[10][6]);
        assertEquals((byte) 0xC4, s.param_aut[31][10]);
        // Only the last byte of the row was written; this neighbour staying 0 shows the 11-byte
        // row stride reaches the right byte (1510 + 31 * 11 + 10 = 1861).
        assertEquals(0, s.param_aut[31][9]);
        assertEquals(0x12, s.sauve_index_cp[7][0]);
        assertEquals((byte) 0x80, s.param_chaud);
        assertEquals(0x5A, s.stat_nuit[135]);
        assertEquals(1, s.dessins[0]);
        // 0xE9 is é in ISO-8859-1; matching it shows drawing bytes are widened as unsigned values
        // (233), not as the negative signed byte.
        assertEquals('é', s.dessins[2047]);
        // The drawing region is 2048 bytes long, indices 0 to 2047; the element just after it must
        // still be 0.
        assertEquals(0, s.dessins[2048]);
    }

    @Test
    public void decodage_trame_exploitation() {
        StructExploi s = new StructExploi();
        // 146 bytes, so the highest usable offset is 145.
        byte[] t = new byte[146];
        t[4] = 59;                                          // minute
        t[8] = (byte) 0xFF;                                 // nbr_alarmes
        // 0x01 * 256 + 0xF4 = 256 + 244 = 500, which is only obtained if the high byte is read
        // first.
        t[13] = 0x01; t[14] = (byte) 0xF4;                  // vent : 500, poids fort d'abord
        t[46] = 0x31;                                       // aux[11]
        t[110] = 0x7E;                                      // ent_aut_tech[63]
        t[134] = 0x0D;                                      // derogation[7]
        t[137] = 5; t[139] = 2;                             // scenario, last_code
        s.decoder(t);

        assertEquals(59, s.date_heure[4]);
        // Kept as a byte, so 0xFF stays -1 and is not widened to 255.
        assertEquals((byte) 0xFF, s.nbr_alarmes);
        assertEquals(500, s.vent);
        assertEquals(0x31, s.aux[11]);
        assertEquals(0x7E, s.ent_aut_tech[63]);
        assertEquals(0x0D, s.derogation[7]);
        assertEquals(5, s.scenario);
        assertEquals(2, s.last_code);
    }
}
