// Description de l'installation, décodée depuis l'image téléchargée de la centrale
public class StructInst {

	// Paramètres généraux (chaînes ISO-8859-1 terminées par 0)
	char[] param_UD = new char[17];
	char[] nom_societe = new char[33];
	char[] dessins = new char[2049];

	// Utilisateurs et droits
	byte[][] code_utils = new byte[10][3];
	byte[][] param_filtrage = new byte[11][8];
	char[][] nom_utilis = new char[10][17];

	// Noms
	char[][] nom_groupe = new char[8][17];
	char[][] nom_bc = new char[32][17];
	char[][] nom_tech = new char[32][17];
	char[][] nom_scenario = new char[48][17];
	char[][] nom_aux = new char[48][17];
	char[][] nom_temp = new char[8][17];
	char[][] nom_cumulus = new char[4][17];

	// Paramètres des entrées, automatismes, compteurs et statistiques
	byte[][] param_aut = new byte[32][11];
	byte[][] sauve_index_cp = new byte[8][3];
	byte[][] conv_stat = new byte[20][2];
	byte[] param_bc_ef = new byte[32];
	byte[] fonct_ent_phys = new byte[18];
	byte[] fonct_ent_oregon = new byte[16];
	byte[] fnct_addr_group_dest = new byte[96];
	byte[] tdata_addr_group_dest = new byte[96];
	byte[] stat_jour = new byte[136];
	byte[] stat_nuit = new byte[136];
	byte param_chaud;

	// Trames à télécharger : 0 à 64, puis 65 à 96 (dessins)
	int[] prem_trames_a_acquerir = suite(0, 64);
	/**
	 * Both ranges are inclusive. Frames 0 to 64 hold bytes 0 to 4159, and frames 65 to 96 hold the
	 * drawings, bytes 4160 to 6207.
	 */
	int[] dern_trames_a_acquerir = suite(65, 96);

	// Image brute : la trame n est rangée à n*64
	byte[] image = new byte[97 * 64];

	// Décode l'image dans tous les champs
	void decoder() {
		// Each field starts where the previous one ends. For example, nom_bc starts at 454, and
		// 454 + 32 × 16 = 966 is where param_bc_ef starts. Resizing one field shifts every later
		// offset.
		chaine(0, param_UD);
		chaine(16, nom_societe);
		octets(48, code_utils);
		chaines(78, nom_utilis);
		octets(238, param_filtrage);
		chaines(326, nom_groupe);
		chaines(454, nom_bc);
		System.arraycopy(image, 966, param_bc_ef, 0, 32);
		chaines(998, nom_tech);
		octets(1510, param_aut);
		octets(1862, sauve_index_cp);
		System.arraycopy(image, 1886, fonct_ent_phys, 0, 18);
		System.arraycopy(image, 1904, fonct_ent_oregon, 0, 16);
		System.arraycopy(image, 1920, fnct_addr_group_dest, 0, 96);
		System.arraycopy(image, 2016, tdata_addr_group_dest, 0, 96);
		chaines(2112, nom_scenario);
		chaines(2880, nom_aux);
		chaines(3648, nom_temp);
		chaines(3776, nom_cumulus);
		param_chaud = image[3840];
		octets(3841, conv_stat);
		System.arraycopy(image, 3881, stat_jour, 0, 136);
		System.arraycopy(image, 4017, stat_nuit, 0, 136);
		// 4160 = 65 × 64 is the start of frame 65. The 2048 characters end at 6208, the image
		// length.
		chaine(4160, dessins);
	}

	// Copie length-1 octets en caractères ISO-8859-1, le dernier reste à 0
	private void chaine(int debut, char[] dest) {
		// The & 0xff keeps bytes from 0x80 upward as Latin-1 letters. Without it, 0xE9 would
		// become 0xFFE9.
		for (int i = 0; i < dest.length - 1; i++) dest[i] = (char) (image[debut + i] & 0xff);
		dest[dest.length - 1] = 0;
	}

	private void chaines(int debut, char[][] dest) {
		// The stride is length - 1, so 16 bytes for a 17-character name, because the 0 terminator
		// is not stored in the image.
		for (int i = 0; i < dest.length; i++) chaine(debut + i * (dest[i].length - 1), dest[i]);
	}

	private void octets(int debut, byte[][] dest) {
		for (int i = 0; i < dest.length; i++) System.arraycopy(image, debut + i * dest[i].length, dest[i], 0, dest[i].length);
	}

	private static int[] suite(int premier, int dernier) {
		int[] t = new int[dernier - premier + 1];
		for (int i = 0; i < t.length; i++) t[i] = premier + i;
		return t;
	}
}
