// Etat d'exploitation de la centrale et commandes en attente d'envoi
public class StructExploi {

	// Trame d'exploitation (octets 0 à 139)
	byte[] date_heure = new byte[5];
	byte[] general = new byte[2];
	byte general_bis, nbr_alarmes, cellule, conso, UV, dir_vent;
	/**
	 * An int because it is built from two bytes as an unsigned big-endian value from 0 to 65535.
	 */
	int vent;
	byte groupe, gache, prog, A_P_TOR;
	byte[] boucles = new byte[4];
	byte[] A_P_boucle = new byte[4];
	byte[] eject_boucle = new byte[4];
	byte[] A_P_CC_boucle = new byte[4];
	byte[] aux = new byte[12];
	byte[] ent_aut_tech = new byte[64];
	byte[] zones_ch_cl = new byte[16];
	byte[] derogation = new byte[8];
	byte ECS, delest, scenario, last_badge, last_code;

	// Alarmes (trames 0-9) et évènements (trames 10-25)
	byte[] alarm_evenem = new byte[1664];
	byte[][] evt_a_afficher = new byte[5][5];
	int nbre_evt_a_afficher;
	byte[] type_ent_aut_tech = new byte[32];
	int autorisation_rafraich_al_evn;
	boolean fin_telecharg_al_evn;

	// Modifications à envoyer ('K' 3 et 'K' 4)
	byte modif_X10, modif_mode_scenar, raz_cp;
	byte[] modif_aux = new byte[24];
	byte[] modif_derog = new byte[8];
	/**
	 * 9 bytes give 72 reset flags; statistic n sets bit n%8 of byte n/8, so statistic 21 sets bit
	 * 5 of byte 2.
	 */
	byte[] raz_stat = new byte[9];

	// Décode les octets 0 à 139 de la trame d'exploitation
	void decoder(byte[] trame) {
		// The frame must hold at least 140 bytes, or the copies and reads below throw; each field
		// is overwritten in place, so the arrays keep their identity.
		System.arraycopy(trame, 0, date_heure, 0, 5);
		System.arraycopy(trame, 5, general, 0, 2);
		general_bis = trame[7];
		nbr_alarmes = trame[8];
		cellule = trame[9];
		conso = trame[10];
		UV = trame[11];
		dir_vent = trame[12];
		// Masking with 0xff stops sign extension: bytes 0x01 and 0xC8 give 256+200=456, not a
		// negative result.
		vent = ((trame[13] & 0xff) << 8) | (trame[14] & 0xff);
		groupe = trame[15];
		gache = trame[16];
		prog = trame[17];
		A_P_TOR = trame[18];
		System.arraycopy(trame, 19, boucles, 0, 4);
		System.arraycopy(trame, 23, A_P_boucle, 0, 4);
		System.arraycopy(trame, 27, eject_boucle, 0, 4);
		System.arraycopy(trame, 31, A_P_CC_boucle, 0, 4);
		System.arraycopy(trame, 35, aux, 0, 12);
		System.arraycopy(trame, 47, ent_aut_tech, 0, 64);
		System.arraycopy(trame, 111, zones_ch_cl, 0, 16);
		System.arraycopy(trame, 127, derogation, 0, 8);
		// Offsets run without gaps: derogation ends at 127+8=135.
		ECS = trame[135];
		delest = trame[136];
		scenario = trame[137];
		last_badge = trame[138];
		last_code = trame[139];
	}
}
