import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

public class Onglet_webcam {

	private Easy_control_web_applet applet;

	private JPanel panneau_principal=null;

	// Une entrée par caméra configurée (paramètres webcam1, webcam2, ...)
	private String adresses[]=new String[0];	// adresse de l'image de chaque caméra
	private JLabel images[]=new JLabel[0];		// image (ou message) de chaque caméra
	private int largeur_image=320;				// taille d'une image à l'écran
	private int hauteur_image=240;

	// Dimensions du panneau et de la mise en page
	private static final int LARGEUR_PANNEAU=992;
	private static final int HAUTEUR_PANNEAU=430;
	private static final int MARGE=10;
	private static final int HAUTEUR_NOM=18;
	private static final int DELAI_CAMERA=2000;	// ms d'attente au plus par caméra

	private static final Color COULEUR_FOND=new Color(200, 221, 242);
	private static final Color COULEUR_TEXTE=new Color(70, 50, 140);


	// GESTION DU CONSTRUCTEUR

	public Onglet_webcam(Easy_control_web_applet easy_applet) {
		applet=easy_applet;
		// Pas de fichier cache : chaque lecture se fait en mémoire
		ImageIO.setUseCache(false);
	}


	// CONSTRUCTION DU PANNEAU PRINCIPAL

	public JPanel getPanneau_principal() {
		if (panneau_principal==null) {
			panneau_principal=new JPanel();
			panneau_principal.setLayout(null);
			panneau_principal.setBackground(COULEUR_FOND);
			panneau_principal.setSize(new Dimension(LARGEUR_PANNEAU, HAUTEUR_PANNEAU));
		}
		return panneau_principal;
	}


	// RECONSTRUCTION DE LA LISTE DES CAMERAS (paramètres webcam1, webcam2, ... jusqu'au premier absent)

	public synchronized void RefreshCams() {
		JPanel panneau=getPanneau_principal();
		panneau.removeAll();

		ArrayList<String> liste=new ArrayList<String>();
		for (int n=1;;n++) {
			String adresse=applet.getParameter("webcam"+n);
			if (adresse==null || adresse.trim().length()==0) break;
			liste.add(adresse.trim());
		}
		int nbr=liste.size();

		calculer_taille(nbr);
		int colonnes=Math.max(1, (LARGEUR_PANNEAU-MARGE)/(largeur_image+MARGE));
		if (colonnes>nbr) colonnes=Math.max(1, nbr);
		int x0=(LARGEUR_PANNEAU-colonnes*largeur_image-(colonnes-1)*MARGE)/2;

		String nouvelles_adresses[]=new String[nbr];
		JLabel nouvelles_images[]=new JLabel[nbr];
		for (int i=0;i<nbr;i++) {
			int x=x0+(i%colonnes)*(largeur_image+MARGE);
			int y=MARGE+(i/colonnes)*(hauteur_image+HAUTEUR_NOM+MARGE);

			// Nom de la caméra
			JLabel nom=new JLabel();
			nom.setText("Webcam "+(i+1));
			nom.setBounds(new Rectangle(x, y, largeur_image, HAUTEUR_NOM-2));
			nom.setHorizontalAlignment(SwingConstants.CENTER);
			nom.setFont(new Font("Dialog", Font.BOLD, 12));
			nom.setForeground(COULEUR_TEXTE);
			panneau.add(nom, null);

			// Image de la caméra
			JLabel image=new JLabel();
			image.setBounds(new Rectangle(x, y+HAUTEUR_NOM, largeur_image, hauteur_image));
			image.setHorizontalAlignment(SwingConstants.CENTER);
			image.setVerticalAlignment(SwingConstants.CENTER);
			image.setFont(new Font("Dialog", Font.PLAIN, 12));
			image.setForeground(COULEUR_TEXTE);
			image.setBorder(new SoftBevelBorder(BevelBorder.LOWERED));
			panneau.add(image, null);

			nouvelles_adresses[i]=liste.get(i);
			nouvelles_images[i]=image;
		}
		adresses=nouvelles_adresses;
		images=nouvelles_images;

		panneau.revalidate();
		panneau.repaint();
	}


	// RAFRAICHISSEMENT DES IMAGES

	public synchronized void Actualiser() {
		for (int i=0;i<images.length;i++) {
			BufferedImage img=lire_image(adresses[i]);
			if (img!=null) {
				images[i].setText(null);
				images[i].setIcon(new ImageIcon(mettre_a_l_echelle(img)));
			} else {
				images[i].setIcon(null);
				images[i].setText("Image indisponible");
			}
		}
	}

	// Lecture d'une image ; null si elle ne peut pas être lue
	private BufferedImage lire_image(String adresse) {
		try {
			URLConnection c=new URL(adresse).openConnection();
			c.setConnectTimeout(DELAI_CAMERA);	// une caméra muette ne doit pas bloquer le rafraîchissement
			c.setReadTimeout(DELAI_CAMERA);
			try (InputStream in=c.getInputStream()) { return ImageIO.read(in); }
		} catch (Exception e) {
			return null;
		}
	}

	// Taille commune des images pour que toutes tiennent dans le panneau (320x240 au plus, format 4/3)
	private void calculer_taille(int nbr) {
		largeur_image=320;
		hauteur_image=240;
		if (nbr<=0) return;
		int meilleure=0;
		for (int colonnes=1;colonnes<=nbr;colonnes++) {
			int lignes=(nbr+colonnes-1)/colonnes;
			int l=(LARGEUR_PANNEAU-(colonnes+1)*MARGE)/colonnes;
			int h=(HAUTEUR_PANNEAU-MARGE-lignes*(HAUTEUR_NOM+MARGE))/lignes;
			l=Math.min(Math.min(l, 320), h*4/3);
			if (l>meilleure) meilleure=l;
		}
		if (meilleure<16) meilleure=16;
		largeur_image=meilleure;
		hauteur_image=meilleure*3/4;
	}

	// Image réduite (ou agrandie) pour tenir dans son cadre, proportions conservées
	private BufferedImage mettre_a_l_echelle(BufferedImage img) {
		int l_dispo=largeur_image-4;	// place laissée à la bordure
		int h_dispo=hauteur_image-4;
		double echelle=Math.min((double)l_dispo/img.getWidth(), (double)h_dispo/img.getHeight());
		int l=Math.max(1, (int)Math.round(img.getWidth()*echelle));
		int h=Math.max(1, (int)Math.round(img.getHeight()*echelle));
		BufferedImage resultat=new BufferedImage(l, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g=resultat.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(img, 0, 0, l, h, null);
		g.dispose();
		return resultat;
	}
}
