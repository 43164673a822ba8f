/*
 * Runs the TCP dialogue with the central unit on its own thread. It connects to the host the
 * applet was loaded from and sends the 'C' user code, then waits for an ACK byte. It then reads
 * every installation frame listed by struct_inst into struct_inst.image, and loops until
 * mode_de_communication is 0. Each pass of that loop downloads alarm and event frames, sends a
 * pending 'K' command, or polls an 'E' screen frame. The UI steers it only through the volatile
 * fields, and I/O or protocol failures end in erreur, which stops the loop.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ProtocolException;
import java.net.Socket;
import java.util.Arrays;

// Dialogue TCP avec la centrale : acquisition de l'installation puis exploitation
public class Communication implements Runnable {

	private static final int ACK = 0x06;
	private static final int DELAI_CONNEXION = 5000; // ms
	private static final int DELAI_LECTURE = 5000; // ms
	private static final int PAUSE = 100; // ms entre deux requêtes

	StructInst struct_inst;
	StructExploi struct_exploi;
	Easy_control_web_applet applet;

	/**
	 * The UI writes 0 here to stop the link. Acquisition and the main loop test it before each
	 * request, so a stop takes effect after the current frame, at most one read timeout later.
	 */
	volatile int mode_de_communication; // 0 arrêt, 1 normal, 2 lecture alarmes/évènements
	volatile boolean get_al, get_evt;
	volatile int mode_normal_ack_ecran; // 0 lecture écran, 1..5 commande 'K' à envoyer
	volatile boolean actualisation = true;
	volatile int code_valide;
	volatile boolean en_exploit;
	volatile int pourcentage_trames_al_evt, nbr_trames_acquisition, nbr_err_avert;
	volatile String message = "";

	private DataInputStream entree;
	private OutputStream sortie;

	public Communication(StructInst inst, StructExploi exploi, Easy_control_web_applet app) {
		struct_inst = inst;
		struct_exploi = exploi;
		applet = app;
	}

	public void run() {
		Socket socket = new Socket();
		String etape = "Centrale injoignable";
		try {
			InetSocketAddress adresse;
			try {
				// IllegalArgumentException also covers the NumberFormatException from a missing or
				// non-numeric port parameter, and a port outside 0-65535.
				adresse = new InetSocketAddress(applet.getCodeBase().getHost(), Integer.parseInt(applet.getParameter("port")));
			} catch (IllegalArgumentException e) {
				throw new ProtocolException("Port de la centrale invalide");
			}
			socket.connect(adresse, DELAI_CONNEXION);
			socket.setSoTimeout(DELAI_LECTURE);
			socket.setTcpNoDelay(true);
			entree = new DataInputStream(socket.getInputStream());
			sortie = socket.getOutputStream();
			// From here on, any IOException, including a 5 s read timeout, is reported as an
			// interrupted link rather than an unreachable unit.
			etape = "Communication interrompue avec la centrale";

			// Code utilisateur : 'C' + 5 chiffres ASCII
			char[] code = applet.Code_Util.getPassword();
			byte[] requete = {'C', '0', '0', '0', '0', '0'};
			// Copies at most five characters, each cast to its low byte; a shorter code keeps the
			// remaining '0' padding, so "12" sends C12000.
			for (int i = 0; i < 5 && i < code.length; i++) requete[i + 1] = (byte) code[i];
			envoyer(requete);
			attendre_ack("Code refusé par la centrale");
			code_valide = 1;

			// Acquisition de l'installation
			for (int[] trames : new int[][] {struct_inst.prem_trames_a_acquerir, struct_inst.dern_trames_a_acquerir}) {
				for (int n : trames) {
					if (mode_de_communication == 0) return;
					envoyer(new byte[] {'I', (byte) n});
					// Frame n lands at offset n*64, so frame 3 fills image[192..255]; readFully
					// blocks until all 64 bytes arrive or the read times out.
					entree.readFully(struct_inst.image, n * 64, 64);
					nbr_trames_acquisition++;
				}
			}
			struct_inst.decoder();
			en_exploit = true;

			// Exploitation
			byte[] trame = new byte[146];
			int compteur_evt = -1; // inconnu jusqu'à la première trame
			while (mode_de_communication != 0) {
				if (mode_de_communication == 2) telecharger_al_evt();
				else if (mode_normal_ack_ecran != 0) envoyer_commande();
				else {
					envoyer(new byte[] {'E'});
					entree.readFully(trame);
					struct_exploi.decoder(trame);
					int compteur = trame[145] & 0xff;
					// A change of the counter in byte 145 is acted on only after a first frame has
					// set the baseline. It queues bytes 140..144 as a new event, with at most 5
					// pending; if the queue is full or actualisation is off, the counter is still
					// updated, so that event is never shown.
					if (compteur_evt >= 0 && compteur != compteur_evt && actualisation && struct_exploi.nbre_evt_a_afficher < 5) {
						System.arraycopy(trame, 140, struct_exploi.evt_a_afficher[struct_exploi.nbre_evt_a_afficher], 0, 5);
						struct_exploi.nbre_evt_a_afficher++;
					}
					compteur_evt = compteur;
				}
				try { Thread.sleep(PAUSE); }
				catch (InterruptedException ie) {}
			}
		} catch (ProtocolException e) {
			erreur(e.getMessage());
		} catch (IOException e) {
			erreur(etape);
		} finally {
			try { socket.close(); }
			catch (IOException e) {}
		}
	}

	// Lecture des alarmes (trames 0-9) et/ou des évènements (trames 10-25)
	private void telecharger_al_evt() throws IOException {
		boolean al = get_al, evt = get_evt;
		// Alarms only reads frames 0-9, events only 10-25, and both 0-25; with neither set,
		// premiere is 10 and derniere is 9, so nothing is read and the result code is 3.
		int premiere = al ? 0 : 10, derniere = evt ? 25 : 9;
		pourcentage_trames_al_evt = 0;
		for (int n = premiere; n <= derniere; n++) {
			envoyer(new byte[] {'A', (byte) n});
			entree.readFully(struct_exploi.alarm_evenem, n * 64, 64);
			// After frame 4 of an alarm-only pass this gives 100*5/10 = 50, and it reaches 100 on
			// the last frame.
			pourcentage_trames_al_evt = 100 * (n - premiere + 1) / (derniere - premiere + 1);
		}
		struct_exploi.autorisation_rafraich_al_evn = al ? (evt ? 1 : 2) : 3;
		struct_exploi.fin_telecharg_al_evn = true;
		if (mode_de_communication == 2) mode_de_communication = 1;
	}

	// Envoi de la commande 'K' en attente ; ce qu'elle emporte est effacé
	private void envoyer_commande() throws IOException {
		int m = mode_normal_ack_ecran;
		StructExploi s = struct_exploi;
		byte[] requete;
		if (m == 3) {
			requete = new byte[22];
			requete[2] = s.modif_X10;
			requete[3] = s.modif_mode_scenar;
			requete[4] = s.raz_cp;
			System.arraycopy(s.modif_derog, 0, requete, 5, 8);
			System.arraycopy(s.raz_stat, 0, requete, 13, 9);
		} else if (m == 4) {
			requete = new byte[26];
			System.arraycopy(s.modif_aux, 0, requete, 2, 24);
		} else requete = new byte[2];
		requete[0] = 'K';
		requete[1] = (byte) m;
		// Effacé avant l'envoi : un clic pendant l'aller-retour n'est pas perdu
		if (m == 3) {
			s.modif_X10 = 0;
			s.modif_mode_scenar = 0;
			s.raz_cp = 0;
			Arrays.fill(s.modif_derog, (byte) 0);
			Arrays.fill(s.raz_stat, (byte) 0);
		} else if (m == 4) Arrays.fill(s.modif_aux, (byte) 0);
		// Cleared only if no other command number was posted since m was read, so a newer request
		// stays pending for the next pass.
		if (mode_normal_ack_ecran == m) mode_normal_ack_ecran = 0;
		envoyer(requete);
		attendre_ack("Commande refusée par la centrale");
	}

	private void envoyer(byte[] requete) throws IOException {
		sortie.write(requete);
		sortie.flush();
	}

	private void attendre_ack(String refus) throws IOException {
		if (entree.readByte() != ACK) throw new ProtocolException(refus);
	}

	// Erreur : compte, message, arrêt (sauf si l'utilisateur a déjà arrêté)
	private void erreur(String texte) {
		// A failure that follows a user stop leaves the message and the error counter unchanged.
		if (mode_de_communication == 0) return;
		message = texte;
		nbr_err_avert++;
		mode_de_communication = 0;
	}
}
