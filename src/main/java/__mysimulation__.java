/*
 * Sets up a membrane-transport simulation: it registers nineteen images, then puts one gallery
 * entry per agent class. Each agent class below steps through tasks() and changes its look with
 * change(). The counter recounts particles and calcium on each side every tick. particle,
 * transporter and ca_transporter move material across the membrane, and ca_transporter also uses
 * up ATP.
 */
import bralaRio.AgentsheetsSubstrate;

public class __mysimulation__ extends AgentsheetsSubstrate {
    
    
    public void init() {
	initializeApplet(1, 10, 8, 8);
	// The size of 19 matches the nineteen registrations. Each image's index follows its
	// registration order, so water.gif is 0 and trans_in.gif is 18.
	setDepictArraySize(19);
	// The two numbers after each name span the indices of the image's group. For example,
	// particle.gif and left_particle.gif both give 3 and 4, and the seven transporter states all
	// give 12 to 18.
	registerDepiction("water.gif" , 0, 1, (byte) 0);
	registerDepiction("left_water.gif" , 0, 1, (byte) 0);
	registerDepiction("membrane.gif" , 2, 2, (byte) 0);
	registerDepiction("particle.gif" , 3, 4, (byte) 0);
	registerDepiction("left_particle.gif" , 3, 4, (byte) 0);
	registerDepiction("transporter.gif" , 5, 6, (byte) 0);
	registerDepiction("bound_transporter.gif" , 5, 6, (byte) 0);
	registerDepiction("counter.gif" , 7, 7, (byte) 0);
	registerDepiction("calcium.gif" , 8, 9, (byte) 0);
	registerDepiction("ca_in.gif" , 8, 9, (byte) 0);
	registerDepiction("atp.gif" , 10, 11, (byte) 0);
	registerDepiction("adp.gif" , 10, 11, (byte) 0);
	registerDepiction("ca_transporter.gif" , 12, 18, (byte) 0);
	registerDepiction("trans_atp.gif" , 12, 18, (byte) 0);
	registerDepiction("trans_atp_1ca.gif" , 12, 18, (byte) 0);
	registerDepiction("trans_atp_2ca.gif" , 12, 18, (byte) 0);
	registerDepiction("trans_1ca.gif" , 12, 18, (byte) 0);
	registerDepiction("trans_2ca.gif" , 12, 18, (byte) 0);
	registerDepiction("trans_in.gif" , 12, 18, (byte) 0);
	
	// Closes image registration before any gallery entry is made, and the gallery entries then
	// refer to those indices.
	registrationComplete();
	
	// The last argument is the index of the agent's first image: counter 7, ca_transporter 12,
	// water 0, membrane 2, atp 10, transporter 5, calcium 8, particle 3.
	addGalleryAgent("counter", 0, 0, 7);
	addGalleryAgent("ca_transporter", 0, 1, 12);
	addGalleryAgent("water", 0, 2, 0);
	addGalleryAgent("membrane", 0, 3, 2);
	addGalleryAgent("atp", 0, 4, 10);
	addGalleryAgent("transporter", 0, 5, 5);
	addGalleryAgent("calcium", 0, 6, 8);
	addGalleryAgent("particle", 0, 7, 3);
    }
    
}
