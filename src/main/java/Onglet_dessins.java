import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/* Onglet des synoptiques : écrans de dessins dont les objets suivent l'état de la centrale */
public class Onglet_dessins {

	JPanel panneau_principal = null;
	JComboBox<String> liste_ecrans = null;	// Noms des écrans visibles
	JPanel zone_dessin = null;				// Zone où l'écran choisi est dessiné

	// Objets de chaque écran (clé : numéro d'écran), protégés par verrou (le thread de rafraîchissement les modifie)
	private final Object verrou = new Object();
	/**
	 * LinkedHashMap keeps screens in insertion order, so refreshes walk them in the order they
	 * were added.
	 */
	private final Map<Integer, List<Dessins>> objets = new LinkedHashMap<Integer, List<Dessins>>();
	// Numéros des écrans de liste_ecrans, dans l'ordre de la liste (modifiés seulement dans le thread Swing)
	private final List<Integer> numeros_ecrans = new ArrayList<Integer>();
	private volatile int ecran_affiche = 0;	// 0 = aucun écran

	// Premier numéro logique - 1 de chaque type d'objet 1-13 (groupes 8, boucles 32, entrées 32, UV 1, girouette 1,
	// éolienne 1, zones 9, scénarios 48, sorties 48, gâches 8, ECS 4, groupes de contrôle 8, en défaut 8)
	private static final int[] BASE = {0, 0, 8, 40, 72, 73, 74, 75, 84, 132, 180, 188, 192, 200};

	// GESTION DU CONSTRUCTEUR

	public Onglet_dessins() {
	}

	// GESTION DES ECRANS ET DES OBJETS

	// On efface tous les écrans, leurs objets et la liste
	public void ResetDessins() {
		// Objects are cleared at once under the lock, but the list is only emptied later on the
		// Swing thread. Until then, a repaint can find an empty screen.
		synchronized (verrou) {
			objets.clear();
		}
		sur_thread_swing(() -> {
			numeros_ecrans.clear();
			getListe_ecrans().removeAllItems();
			ecran_affiche = 0;
			getZone_dessin().repaint();
		});
	}

	// Nouvel écran : listé seulement si son octet de visibilité n'est pas 0
	public void AjouterEcran(int num, byte visibilite, String nom) {
		synchronized (verrou) {
			// A screen that already has a list keeps its objects. AjouterObjet may also have
			// created the list before the screen was announced.
			if (!objets.containsKey(num)) objets.put(num, new ArrayList<Dessins>());
		}
		// An invisible screen still holds its objects and gets refreshed, but it never enters the
		// list and so is never drawn.
		if (visibilite == 0) return;
		sur_thread_swing(() -> {
			numeros_ecrans.add(num);// Avant addItem qui peut appeler ChangerEcran
			getListe_ecrans().addItem(nom);
		});
	}

	// Nouvel objet de l'écran num_ecran
	public void AjouterObjet(int num_ecran, Dessins d) {
		synchronized (verrou) {
			List<Dessins> liste = objets.get(num_ecran);
			if (liste == null) {
				liste = new ArrayList<Dessins>();
				objets.put(num_ecran, liste);
			}
			liste.add(d);
		}
		// zone_dessin is read rather than created here, so a refresh thread never builds the
		// panel. Before the tab exists, nothing is repainted.
		if (num_ecran == ecran_affiche && zone_dessin != null) zone_dessin.repaint();
	}

	// On affiche l'écran choisi dans la liste (le premier si aucun n'est choisi)
	public void ChangerEcran() {
		sur_thread_swing(() -> {
			int index = getListe_ecrans().getSelectedIndex();
			// setSelectedIndex fires the list listener, which runs ChangerEcran once more with
			// index 0.
			if (index < 0 && !numeros_ecrans.isEmpty()) {
				index = 0;
				getListe_ecrans().setSelectedIndex(0);
			}
			// An index with no matching number gives screen 0, which draws nothing.
			ecran_affiche = (index >= 0 && index < numeros_ecrans.size()) ? numeros_ecrans.get(index) : 0;
			getZone_dessin().repaint();
		});
	}

	// Etat de l'objet logique index du type donné
	public void ActualiserObjets(byte type, byte index, byte etat) {
		actualiser(type, index, etat, false, 0);
	}

	// Etat et valeur de l'objet logique index du type donné
	public void ActualiserObjets(byte type, byte index, byte etat, float valeur) {
		actualiser(type, index, etat, true, valeur);
	}

	// Les objets de logique BASE[type] + index + 1 prennent l'état (et la valeur) ; on redessine si l'écran affiché a changé
	private void actualiser(byte type, byte index, byte etat, boolean avec_valeur, float valeur) {
		// Type 0 and types of 14 or more match no entry of BASE and are ignored.
		if (type < 1 || type >= BASE.length) return;
		// The index byte is read as 0-255. For example, type 3 with index 5 gives 40 + 5 + 1 = 46.
		int logique = BASE[type] + (index & 0xff) + 1;
		boolean a_redessiner = false;
		synchronized (verrou) {
			for (Map.Entry<Integer, List<Dessins>> ecran : objets.entrySet()) {
				for (Dessins d : ecran.getValue()) {
					if (d.logique != logique) continue;
					// Float.compare treats two NaN values as equal, so a repeated NaN does not
					// count as a change.
					if (d.etat != etat || (avec_valeur && Float.compare(d.valeur, valeur) != 0)) {
						d.etat = etat;
						if (avec_valeur) d.valeur = valeur;
						if (ecran.getKey() == ecran_affiche) a_redessiner = true;
					}
				}
			}
		}
		// The repaint is requested after the lock is released, and only if an object of the
		// displayed screen changed.
		if (a_redessiner && zone_dessin != null) zone_dessin.repaint();
	}

	// Exécution dans le thread Swing (directement si on y est déjà), dans l'ordre des appels
	private void sur_thread_swing(Runnable r) {
		if (SwingUtilities.isEventDispatchThread()) r.run();
		else SwingUtilities.invokeLater(r);
	}

	// CONSTRUCTION DU PANNEAU PRINCIPAL
	public JPanel getPanneau_principal() {
		if (panneau_principal == null) {
			JLabel jLabel_Ecran = new JLabel();
			jLabel_Ecran.setForeground(new Color(70, 50, 140));
			jLabel_Ecran.setFont(new Font("Dialog", Font.BOLD, 12));
			jLabel_Ecran.setText("Ecran :");
			jLabel_Ecran.setSize(new Dimension(50, 22));
			jLabel_Ecran.setLocation(new Point(15, 8));
			panneau_principal = new JPanel();
			panneau_principal.setLayout(null);
			panneau_principal.setBackground(new Color(200, 221, 242));
			panneau_principal.setSize(new Dimension(992, 430));
			panneau_principal.add(jLabel_Ecran, null);
			panneau_principal.add(getListe_ecrans(), null);
			panneau_principal.add(getZone_dessin(), null);
		}
		return panneau_principal;
	}

	// GESTION DE LA LISTE DES ECRANS
	private JComboBox<String> getListe_ecrans() {
		if (liste_ecrans == null) {
			liste_ecrans = new JComboBox<String>();
			liste_ecrans.setBounds(new Rectangle(70, 8, 250, 22));
			liste_ecrans.setForeground(new Color(70, 50, 140));
			// This fires on every selection change, including the automatic selection of the first
			// item added.
			liste_ecrans.addActionListener(e -> ChangerEcran());
		}
		return liste_ecrans;
	}

	// GESTION DE LA ZONE DE DESSIN
	private JPanel getZone_dessin() {
		if (zone_dessin == null) {
			zone_dessin = new JPanel() {
				private static final long serialVersionUID = 1L;

				protected void paintComponent(Graphics g) {
					super.paintComponent(g);
					if (ecran_affiche == 0) return;
					// The copy keeps the translation and antialiasing away from the border
					// painting. It is released by dispose below.
					Graphics2D g2 = (Graphics2D) g.create();
					g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
					// Marge de 10 points, coordonnées 0-255 ramenées au reste de la zone
					g2.translate(10, 10);
					// With the 962 x 382 zone, each unit is 3.68 points wide and about 1.41 high.
					double echelle_x = (getWidth() - 20) / 256.0, echelle_y = (getHeight() - 20) / 256.0;
					// Held while drawing so the refresh thread cannot change the list during
					// iteration.
					synchronized (verrou) {
						List<Dessins> liste = objets.get(ecran_affiche);
						if (liste != null)
							for (Dessins d : liste) d.dessiner(g2, echelle_x, echelle_y);
					}
					g2.dispose();
				}
			};
			zone_dessin.setBounds(new Rectangle(15, 38, 962, 382));
			zone_dessin.setBackground(new Color(224, 225, 241));
			zone_dessin.setBorder(BorderFactory.createLineBorder(new Color(70, 50, 140)));
		}
		return zone_dessin;
	}
}
