// Stand-in simple de la centrale Varuna Easy 3 (un appareil que l'on n'a pas sous la main),
// pour essayer et tester l'applet DomoControl.net.
// Lancement : java -cp target/test-classes Centrale_simulee <fichier mémoire> <port>
// Elle tient l'image d'installation, la trame d'exploitation et les alarmes / évènements chargés
// du fichier mémoire, sert un client à la fois sur 127.0.0.1, écrit une
// ligne par commande reçue et fait la part de la centrale pour chaque commande.
// Lignes lues sur l'entrée standard : "alarme <n> <info>" et "poke <offset> <octets hexa...>".
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Centrale_simulee {

    // Mémoire de la centrale (les tests la lisent)
    byte[] installation = new byte[97 * 64];
    byte[] exploitation = new byte[146];
    byte[] alarm_evenem = new byte[1664];

    private ServerSocket serveur;
    private Socket client_courant;
    private Thread fil_serveur;

    private static final byte[] ACK = { 0x06 };
    volatile int derniere_commande_X10;  // dernière commande X10 reçue ('K' 3), lue par les tests

    public Centrale_simulee(String fichier_memoire) throws IOException {
        charger(fichier_memoire);
    }

    // *** Fichier mémoire : sections [installation], [exploitation], [alarmes] remplies dans l'ordre
    private void charger(String fichier) throws IOException {
        byte[] zone = null;
        String nom_zone = "";
        int pos = 0, num_ligne = 0;
        for (String ligne : Files.readAllLines(Paths.get(fichier), StandardCharsets.UTF_8)) {
            num_ligne++;
            List<String> jetons = decouper(ligne);
            if (jetons.isEmpty()) continue;
            String premier = jetons.get(0);
            if (premier.startsWith("[")) {
                nom_zone = premier;
                pos = 0;
                if (premier.equals("[installation]")) zone = installation;
                else if (premier.equals("[exploitation]")) zone = exploitation;
                else if (premier.equals("[alarmes]")) zone = alarm_evenem;
                else throw new IOException(fichier + ":" + num_ligne + " : section inconnue " + premier);
                continue;
            }
            if (zone == null) throw new IOException(fichier + ":" + num_ligne + " : donnée hors section");
            try {
                for (int k = 0; k < jetons.size(); k++) {
                    String jeton = jetons.get(k);
                    byte[] octets;
                    int etoile = jeton.indexOf('*');
                    if (etoile > 0) {                      // N*XX : N fois l'octet XX
                        octets = new byte[Integer.parseInt(jeton.substring(0, etoile))];
                        Arrays.fill(octets, octet_hexa(jeton.substring(etoile + 1)));
                    } else if (k + 1 < jetons.size() && jetons.get(k + 1).startsWith("\"")) {
                        // N "texte" : texte ISO-8859-1 complété de 00 jusqu'à N octets
                        byte[] texte = jetons.get(++k).substring(1).getBytes(StandardCharsets.ISO_8859_1);
                        octets = new byte[Integer.parseInt(jeton)];
                        if (texte.length > octets.length) throw new IOException("texte trop long");
                        System.arraycopy(texte, 0, octets, 0, texte.length);
                    } else if (jeton.startsWith("\"")) {
                        throw new IOException("texte sans taille");
                    } else {
                        octets = new byte[] { octet_hexa(jeton) };
                    }
                    if (pos + octets.length > zone.length) throw new IOException("section " + nom_zone + " dépassée");
                    System.arraycopy(octets, 0, zone, pos, octets.length);
                    pos += octets.length;
                }
            } catch (NumberFormatException | IOException e) {
                throw new IOException(fichier + ":" + num_ligne + " : " + e.getMessage());
            }
        }
    }

    // Découpe une ligne en mots ; un texte entre guillemets donne un jeton commençant par '"'.
    // '#' hors guillemets commence un commentaire.
    private static List<String> decouper(String ligne) {
        List<String> jetons = new ArrayList<String>();
        StringBuilder mot = new StringBuilder();
        for (int i = 0; i < ligne.length(); i++) {
            char c = ligne.charAt(i);
            if (c == '"') {
                int fin = ligne.indexOf('"', i + 1);
                if (fin < 0) fin = ligne.length();
                if (mot.length() > 0) { jetons.add(mot.toString()); mot.setLength(0); }
                jetons.add("\"" + ligne.substring(i + 1, fin));
                i = fin;
            } else if (c == '#') {
                break;
            } else if (Character.isWhitespace(c)) {
                if (mot.length() > 0) { jetons.add(mot.toString()); mot.setLength(0); }
            } else {
                mot.append(c);
            }
        }
        if (mot.length() > 0) jetons.add(mot.toString());
        return jetons;
    }

    private static byte octet_hexa(String s) {
        int v = Integer.parseInt(s, 16);
        if (v < 0 || v > 255) throw new NumberFormatException("octet hors bornes : " + s);
        return (byte) v;
    }

    // *** Serveur : un client à la fois sur la boucle locale (un nouveau client remplace l'ancien)
    public void demarrer(int port) throws IOException {
        serveur = new ServerSocket();
        serveur.setReuseAddress(true);
        serveur.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        fil_serveur = new Thread(new Runnable() {
            public void run() {
                while (!serveur.isClosed()) {
                    try {
                        final Socket s = serveur.accept();
                        synchronized (Centrale_simulee.this) {
                            fermer(client_courant);
                            client_courant = s;
                        }
                        Thread t = new Thread(new Runnable() {
                            public void run() { servir(s); }
                        }, "Centrale_simulee client");
                        t.setDaemon(true);
                        t.start();
                    } catch (IOException e) {
                        // serveur fermé : fin
                    }
                }
            }
        }, "Centrale_simulee");
        fil_serveur.setDaemon(true);
        fil_serveur.start();
    }

    public int port() {
        return serveur.getLocalPort();
    }

    public void arreter() {
        try { serveur.close(); } catch (IOException e) { }
        synchronized (this) { fermer(client_courant); }
    }

    private static void fermer(Socket s) {
        if (s != null) try { s.close(); } catch (IOException e) { }
    }

    // Dialogue avec un client : lit la commande et ses octets, répond ; erreur -> on ferme ce client
    private void servir(Socket s) {
        try {
            DataInputStream entree = new DataInputStream(s.getInputStream());
            OutputStream sortie = s.getOutputStream();
            int cmd;
            while ((cmd = entree.read()) >= 0) {
                byte[] arg;
                switch (cmd) {
                    case 'C': arg = lire(entree, 5); break;
                    case 'I': case 'A': arg = lire(entree, 1); break;
                    case 'E': arg = new byte[0]; break;
                    case 'K': {
                        int m = entree.readUnsignedByte();
                        byte[] charge = lire(entree, m == 3 ? 20 : m == 4 ? 24 : 0);
                        arg = new byte[charge.length + 1];
                        arg[0] = (byte) m;
                        System.arraycopy(charge, 0, arg, 1, charge.length);
                        break;
                    }
                    default: throw new IOException("commande inconnue 0x" + Integer.toHexString(cmd));
                }
                sortie.write(traiter(cmd, arg));
                sortie.flush();
            }
        } catch (IOException e) {
            System.out.println("Client : " + e.getMessage());
        } finally {
            fermer(s);
        }
    }

    private static byte[] lire(DataInputStream entree, int n) throws IOException {
        byte[] b = new byte[n];
        entree.readFully(b);
        return b;
    }

    // Part de la centrale pour chaque commande ; rend la réponse
    private synchronized byte[] traiter(int cmd, byte[] arg) {
        switch (cmd) {
            case 'C':
                System.out.println("C " + new String(arg, StandardCharsets.ISO_8859_1));
                enregistrer_evt(5, 1);  // connexion distante via IP
                return ACK;
            case 'I':
                System.out.println("I " + (arg[0] & 0xFF));
                return tranche(installation, (arg[0] & 0xFF) * 64, 64);
            case 'A':
                System.out.println("A " + (arg[0] & 0xFF));
                return tranche(alarm_evenem, (arg[0] & 0xFF) * 64, 64);
            case 'E': {
                System.out.println("E");
                LocalDateTime t = LocalDateTime.now();
                exploitation[0] = (byte) (t.getYear() % 100);
                exploitation[1] = (byte) t.getMonthValue();
                exploitation[2] = (byte) t.getDayOfMonth();
                exploitation[3] = (byte) t.getHour();
                exploitation[4] = (byte) t.getMinute();
                return exploitation.clone();
            }
            default:  // 'K'
                System.out.println("K " + arg[0] + hexa(Arrays.copyOfRange(arg, 1, arg.length)));
                switch (arg[0]) {
                    case 1:  // acquittement avec effacement des alarmes
                        Arrays.fill(alarm_evenem, 0, 640, (byte) 0);
                        exploitation[8] = 0;
                        break;
                    case 2:  // acquittement sans effacement
                        exploitation[8] = 0;
                        break;
                    case 3:
                        modifications(arg);
                        break;
                    case 4:
                        forcage_sorties(arg);
                        break;
                    case 5:  // effacement des évènements
                        Arrays.fill(alarm_evenem, 640, alarm_evenem.length, (byte) 0);
                        break;
                }
                return ACK;
        }
    }

    // 'K' 3 : arg[1] modif_X10, [2] modif_mode_scenar, [3] raz_cp, [4..11] modif_derog, [12..20] raz_stat
    private void modifications(byte[] arg) {
        if (arg[1] != 0) System.out.println("X10 : commande " + (derniere_commande_X10 = arg[1] & 0xFF));
        int scenario = arg[2] & 0x3F;
        if (scenario != 0) {
            exploitation[137] = (byte) scenario;
            enregistrer_evt(7, scenario - 1);  // traitement du scénario
        }
        for (int i = 0; i < 8; i++)            // compteurs sauve_index_cp
            if ((arg[3] & (1 << i)) != 0) Arrays.fill(installation, 1862 + 3 * i, 1865 + 3 * i, (byte) 0);
        for (int i = 0; i < 8; i++)            // dérogations des zones
            if (arg[4 + i] != 0) exploitation[127 + i] = arg[4 + i];
        for (int n = 0; n < 68; n++) {         // statistiques jour / nuit
            if ((arg[12 + n / 8] >> (n % 8) & 1) != 0) {
                installation[3881 + 2 * n] = installation[3882 + 2 * n] = 0;
                installation[4017 + 2 * n] = installation[4018 + 2 * n] = 0;
            }
        }
    }

    // 'K' 4 : quartet f de la sortie i dans modif_aux[23 - i/2] (bas si i pair) ; état f-1 dans aux
    private void forcage_sorties(byte[] arg) {
        for (int i = 0; i < 48; i++) {
            int f = (arg[1 + 23 - i / 2] >> (i % 2 == 0 ? 0 : 4)) & 0x0F;
            if (f >= 1 && f <= 4) {
                int k = 35 + 11 - i / 4, dec = 2 * (i % 4);
                exploitation[k] = (byte) ((exploitation[k] & ~(3 << dec)) | ((f - 1) << dec));
            }
        }
    }

    // *** Évènements et alarmes
    // Date courante au format des évènements : jour (octet 0), mois (1), heure (2), minute (3)
    private static byte[] date_evt() {
        LocalDateTime t = LocalDateTime.now();
        return new byte[] { (byte) t.getDayOfMonth(), (byte) t.getMonthValue(), (byte) t.getHour(), (byte) t.getMinute() };
    }

    // Évènement de type (bits 5-7 de l'octet 0) et info (bits 3-6 : haut de l'octet 1, bits 0-2 : haut de l'octet 2)
    private void enregistrer_evt(int type, int info) {
        byte[] e = date_evt();
        e[0] |= type << 5;
        e[1] |= ((info >> 3) & 0x0F) << 4;
        e[2] |= (info & 0x07) << 5;
        System.arraycopy(alarm_evenem, 640, alarm_evenem, 644, alarm_evenem.length - 644);  // le plus récent en tête
        System.arraycopy(e, 0, alarm_evenem, 640, 4);
        nouvel_evt(0, e);
    }

    // Dernier évènement de la trame d'exploitation (140 : 0 ou n+1 pour l'alarme n ; 141..144) et compteur
    private void nouvel_evt(int ligne0, byte[] e) {
        exploitation[140] = (byte) ligne0;
        System.arraycopy(e, 0, exploitation, 141, 4);
        exploitation[145]++;
    }

    // Alarme n maintenant, info complémentaire : bits 4-6 en haut de l'octet 0, bits 0-3 en haut de l'octet 1
    private void enregistrer_alarme(int n, int info) {
        byte[] e = date_evt();
        e[0] |= ((info >> 4) & 0x07) << 5;
        e[1] |= (info & 0x0F) << 4;
        int place = (alarm_evenem[n * 8] & 0x1F) == 0 ? n * 8 : n * 8 + 4;  // première, sinon dernière apparition
        System.arraycopy(e, 0, alarm_evenem, place, 4);
        if (exploitation[8] != (byte) 0xFF) exploitation[8]++;
        nouvel_evt(n + 1, e);
    }

    // *** Une ligne de l'entrée standard
    public synchronized void commande(String ligne) {
        String[] mots = ligne.trim().split("\\s+");
        try {
            if (mots[0].equals("alarme") && mots.length == 3) {
                int n = Integer.parseInt(mots[1]), info = Integer.parseInt(mots[2]);
                if (n < 0 || n > 66 || info < 0 || info > 127) throw new NumberFormatException();
                enregistrer_alarme(n, info);
                System.out.println("alarme " + n + " enregistrée");
                return;
            }
            if (mots[0].equals("poke") && mots.length >= 3) {
                int offset = Integer.parseInt(mots[1]);
                if (offset < 0 || offset + mots.length - 2 > exploitation.length) throw new NumberFormatException();
                byte[] octets = new byte[mots.length - 2];
                for (int i = 0; i < octets.length; i++) octets[i] = octet_hexa(mots[i + 2]);
                System.arraycopy(octets, 0, exploitation, offset, octets.length);
                System.out.println("poke " + offset + hexa(octets));
                return;
            }
        } catch (NumberFormatException e) {
            // usage ci-dessous
        }
        if (!ligne.trim().isEmpty())
            System.out.println("Usage : alarme <n 0-66> <info 0-127> | poke <offset> <octets hexa...>");
    }

    private static byte[] tranche(byte[] src, int debut, int n) {
        byte[] b = new byte[n];
        if (debut < src.length) System.arraycopy(src, debut, b, 0, Math.min(n, src.length - debut));
        return b;
    }

    private static String hexa(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte o : b) s.append(String.format(" %02X", o & 0xFF));
        return s.toString();
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("Usage : java Centrale_simulee <fichier mémoire> <port>");
            System.exit(2);
        }
        Centrale_simulee centrale = new Centrale_simulee(args[0]);
        centrale.demarrer(Integer.parseInt(args[1]));
        System.out.println("Centrale simulée à l'écoute sur 127.0.0.1:" + centrale.port());
        BufferedReader clavier = new BufferedReader(new InputStreamReader(System.in));
        String ligne;
        while ((ligne = clavier.readLine()) != null) centrale.commande(ligne);
        centrale.fil_serveur.join();  // entrée standard fermée : on continue de servir
    }
}
