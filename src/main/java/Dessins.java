import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Arc2D;
import java.awt.geom.Line2D;
import java.util.Locale;

/* Un objet dessiné d'un écran synoptique (lu dans struct_inst.dessins par ThreadRafraichissement) */
public class Dessins {

	short X1, Y1, X2, Y2;	// Coordonnées 0-255, ramenées à la zone de dessin à l'affichage
	short epaisseur;		// Epaisseur du trait
	short type;				// Code de l'objet (1-31)
	short logique;			// Objet logique lié (0 = lié à rien, jamais actualisé)
	short angle;			// Angle lu pour les types 5, 6, 12, 19, 22, 23 et 31
	String texte = "";		// Texte fixe (type 4)
	byte etat = 0;			// Etat courant (bits d'état donnés par ActualiserObjets)
	float valeur = 0;		// Valeur courante (jauges, afficheur)

	// Couleurs
	private static final Color COULEUR_REPOS = new Color(153, 153, 204);
	private static final Color COULEUR_TRAIT = new Color(70, 50, 140);
	private static final Color COULEUR_FOND = new Color(224, 225, 241);
	private static final Color[] COULEURS_SORTIES = {Color.blue, Color.red, Color.green, Color.orange};// Comme l'onglet des sorties universelles
	private static final Font POLICE = new Font("Dialog", Font.PLAIN, 11);

	// GESTION DES CONSTRUCTEURS

	// Barres en mouvement (types 1-3)
	public Dessins(short X1, short Y1, short epaisseur, short type, short logique, short X2, short Y2) {
		this(X1, Y1, epaisseur, type, logique);
		this.X2 = X2;
		this.Y2 = Y2;
	}

	// Texte fixe (type 4)
	public Dessins(short X1, short Y1, short epaisseur, short type, String texte) {
		this(X1, Y1, epaisseur, type);
		this.texte = (texte == null) ? "" : texte;
	}

	// Objets avec un angle (types 5, 6, 12, 19, 22, 23, 31)
	public Dessins(short X1, short Y1, short epaisseur, short type, short logique, short angle) {
		this(X1, Y1, epaisseur, type, logique);
		this.angle = angle;
	}

	// Objets liés à un objet logique (types 7-11, 15-18, 20, 21, 24)
	public Dessins(short X1, short Y1, short epaisseur, short type, short logique) {
		this(X1, Y1, epaisseur, type);
		this.logique = logique;
	}

	// Objets sans lien logique (types 13, 14)
	public Dessins(short X1, short Y1, short epaisseur, short type) {
		this.X1 = X1;
		this.Y1 = Y1;
		this.epaisseur = epaisseur;
		this.type = type;
	}

	// Nombre d'octets occupés par un objet de ce type dans les données de dessins (0 = en-tête d'écran)
	static int getSize(short type) {
		switch (type) {
			case 0: return 17;
			case 1: case 2: case 3: return 5;
			case 4: return 16;
			case 5: case 6: case 19: case 22: case 23: case 31: return 4;
			case 7: case 8: case 9: case 10: case 11: case 12:
			case 15: case 16: case 17: case 18: case 20: case 21: case 24: return 3;
			case 13: case 14: return 2;
			default: return 0;
		}
	}

	// DESSIN DE L'OBJET (coordonnées 0-255 multipliées par les échelles de la zone de dessin)
	void dessiner(Graphics2D g, double echelle_x, double echelle_y) {
		int x = (int) Math.round(X1 * echelle_x);
		int y = (int) Math.round(Y1 * echelle_y);
		g.setStroke(new BasicStroke(1));
		g.setFont(POLICE);
		switch (type) {
			case 1: case 2: case 3:// Barres verticale, horizontale, oblique : rouge si bit 0
				g.setColor((etat & 1) != 0 ? Color.red : COULEUR_TRAIT);
				g.setStroke(new BasicStroke(3 * Math.max(epaisseur, 1)));
				g.drawLine(x, y, (int) Math.round(X2 * echelle_x), (int) Math.round(Y2 * echelle_y));
				break;
			case 4:// Texte fixe (X1, Y1 = coin haut gauche)
				g.setColor(COULEUR_TRAIT);
				g.drawString(texte, x, y + g.getFontMetrics().getAscent());
				break;
			case 5: case 6:// Jauges verticale / horizontale remplies à valeur %
			{
				int l = (type == 5) ? 12 : 40, h = (type == 5) ? 40 : 12;
				float pc = Math.max(0, Math.min(100, valeur)) / 100;
				g.setColor(Color.green);
				if (type == 5) g.fillRect(x, y + h - Math.round(h * pc), l, Math.round(h * pc));
				else g.fillRect(x, y, Math.round(l * pc), h);
				g.setColor(COULEUR_TRAIT);
				g.drawRect(x, y, l, h);
				break;
			}
			case 7:// Afficheur 3 chiffres avec l'unité des bits 1-3
				g.setColor(Color.black);
				g.fillRect(x, y, 62, 18);
				g.setColor(Color.green);
				g.drawString(texte_afficheur(), x + 4, y + 13);
				break;
			case 8: case 9: case 10: case 11: case 12: case 31:// Voyants, centrés sur X1, Y1
				g.setColor(couleur_voyant());
				if (type == 8) g.fillOval(x - 7, y - 7, 14, 14);
				else if (type == 9) { g.fillRect(x - 3, y - 10, 6, 20); g.fillRect(x - 7, y - 3, 14, 6); }
				else if (type == 10) { g.fillRect(x - 10, y - 3, 20, 6); g.fillRect(x - 3, y - 7, 6, 14); }
				else if (type == 11) { g.fillOval(x - 9, y - 4, 8, 8); g.fillOval(x + 1, y - 4, 8, 8); g.fillOval(x - 4, y - 9, 8, 8); g.fillOval(x - 4, y + 1, 8, 8); }
				else if (type == 12) g.fillRect(x - 6, y - 6, 12, 12);
				else g.fillPolygon(new int[] {x, x - 7, x + 7}, new int[] {y - 9, y + 7, y + 7}, 3);// Eolienne : triangle
				break;
			case 13: case 14:// Etiquettes (groupe de contrôle / boucle)
				g.setColor(COULEUR_FOND);
				g.fillRect(x, y, 22, 14);
				g.setColor(COULEUR_TRAIT);
				g.drawRect(x, y, 22, 14);
				g.drawString(type == 13 ? "GC" : "BC", x + 3, y + 11);
				break;
			case 15: case 16: case 17: case 18: case 19: case 21: case 22: case 23:// Sens giratoires : arc fléché
				dessiner_fleche(g, x, y);
				break;
			case 20:// Icône sortie universelle : ampoule aux couleurs de l'onglet des sorties
				g.setColor(COULEURS_SORTIES[etat & 3]);
				g.fillOval(x - 7, y - 9, 14, 14);
				g.setColor(COULEUR_TRAIT);
				g.drawOval(x - 7, y - 9, 14, 14);
				g.fillRect(x - 3, y + 5, 6, 4);
				break;
			case 24:// Icône force borne : boîtier et deux broches, rouge si bit 0
				g.setColor((etat & 1) != 0 ? Color.red : COULEUR_REPOS);
				g.fillRect(x - 8, y - 5, 16, 10);
				g.setColor(COULEUR_TRAIT);
				g.drawRect(x - 8, y - 5, 16, 10);
				g.drawLine(x - 4, y + 5, x - 4, y + 9);
				g.drawLine(x + 4, y + 5, x + 4, y + 9);
				break;
		}
	}

	// Couleur d'un voyant : repos, bit 0 rouge, bit 1 vert, bit 2 orange (dans cet ordre de priorité)
	private Color couleur_voyant() {
		// Voyant 2 couleurs et éolienne : seul le bit 0 compte (les bits 1-2 de l'éolienne sont toujours à 1)
		if (type == 8 || type == 31) return (etat & 1) != 0 ? Color.red : COULEUR_REPOS;
		if ((etat & 1) != 0) return Color.red;
		if ((etat & 2) != 0) return Color.green;
		if ((etat & 4) != 0) return Color.orange;
		return COULEUR_REPOS;
	}

	// Texte de l'afficheur : valeur et unité selon les bits 1-3 (2 sans, 6 %, 10 °C, 14 km/h)
	private String texte_afficheur() {
		String unite;
		switch (etat & 0x0E) {
			case 6: unite = " %"; break;
			case 10: unite = " °C"; break;
			case 14: unite = " km/h"; break;
			default: unite = "";
		}
		boolean decimale = valeur != Math.rint(valeur) && Math.abs(valeur) < 100;// 3 chiffres au plus
		return String.format(Locale.FRANCE, decimale ? "%.1f" : "%.0f", valeur) + unite;
	}

	// Arc fléché centré sur (x, y), rouge si bit 0
	private void dessiner_fleche(Graphics2D g, int x, int y) {
		int debut, etendue = 90, r = 14;
		switch (type) {
			case 15: debut = 90; etendue = 180; break;	// Gauche
			case 16: debut = 270; etendue = 180; break;	// Droit
			case 17: debut = 90; break;					// Supérieur gauche
			case 18: case 22: debut = 270; break;		// Inférieur droit
			case 23: debut = 180; break;				// Inférieur gauche
			default: debut = 0;							// Supérieur droit (19, 21)
		}
		g.setColor((etat & 1) != 0 ? Color.red : COULEUR_TRAIT);
		g.setStroke(new BasicStroke(2));
		g.draw(new Arc2D.Double(x - r, y - r, 2 * r, 2 * r, debut, etendue, Arc2D.OPEN));
		// Pointe à l'extrémité de l'arc, dans le sens de parcours (anti-horaire)
		double a = Math.toRadians(debut + etendue);
		double ex = x + r * Math.cos(a), ey = y - r * Math.sin(a);
		double retour = Math.atan2(Math.cos(a), Math.sin(a));// Direction opposée au mouvement (sin a, cos a)
		for (int s = -1; s <= 1; s += 2)
			g.draw(new Line2D.Double(ex, ey, ex + 6 * Math.cos(retour + s * Math.PI / 6), ey + 6 * Math.sin(retour + s * Math.PI / 6)));
	}
}
