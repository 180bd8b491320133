/*
 * Turns a scanned barcode into an action and builds the window that hosts this logic.
 * fWD_actionSelonCodeBarre reads the barcode's content type and content. Depending on the type, it
 * opens an email, dialer, SMS, map or store app, saves a contact, copies one tab-separated field,
 * opens a browser, mail composer or calendar flow for text content, or falls back to copying the
 * text to the clipboard. After most launch calls it reads the shared WDObjet.ErreurDetectee flag
 * and shows WDAPIVM.erreurInfo in an error dialog when the flag is set. creerChamps instantiates
 * the inner control classes. initialiserObjet then configures the window, initializes and attaches
 * each control, and ends with terminerInitialisation.
 */
package com.welbevex.cica.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
import fr.pcsoft.wdjava.agenda.WDAgenda;
import fr.pcsoft.wdjava.api.WDAPIAgenda;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIContact;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIICalendar;
import fr.pcsoft.wdjava.api.WDAPISMS;
import fr.pcsoft.wdjava.api.WDAPITel;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.contact.WDContactSource;
import fr.pcsoft.wdjava.contact.WDStructContact;
import fr.pcsoft.wdjava.contact.data.WDContactTelephone;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.email.WDVariableEmail;
import fr.pcsoft.wdjava.geo.WDAdresse;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.rdv.WDRendezVous;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_scan extends WDFenetre {
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	public GWDBTN_welbevex_scann mWD_BTN_welbevex_scann;

	public GWDHTM_SansNom1 mWD_HTM_SansNom1;

	public GWDIMG_SansNom1 mWD_IMG_SansNom1;

	public GWDLIB_SansNom1 mWD_LIB_SansNom1;

	public GWDMMENU_SansNom1 mWD_MENU_SansNom1;

	/**
	 * Procédure locale FEN_scan.ActionSelonCodeBarre
	 * @param vWD_cb code-barres lu
	 */
	public void fWD_actionSelonCodeBarre(final WDObjet vWD_cb) {
		// Paired with finExecProcLocale in the outer finally, which runs on each of the early
		// returns below as well.
		initExecProcLocale("ActionSelonCodeBarre");
		try {
			// Converts parameter 1 to a WDCodeBarres object; every later read goes through vWD_px,
			// not the raw argument.
			final WDObjet vWD_px = WDParametre.traiterParametreClasse(vWD_cb, 1, true, WDCodeBarres.class, 111);

			// The content type is read once and compared against integer codes in the chain below.
			// The first matching branch handles the barcode and returns, and any other value,
			// including one no branch names, falls to the final else.
			final WDObjet vWD_typeContenu = vWD_px.getProp(EWDPropriete.PROP_TYPECONTENU);


			if (vWD_typeContenu.opEgal(4)) {
				// URL EMAIL
				WDAPIEmail.emailRAZ();

				// le tableau est vide, on doit le redimensionner pour avoir une
				// occurrence à disposition
				WDVariableEmail.getNbDestinataire().setValeur(1);


				// After the resize to one recipient, index 1 is the only slot. The whole barcode
				// content becomes that recipient's address, with a fixed placeholder subject and
				// body.
				WDVariableEmail.getDestinataire().get(1).setValeur(vWD_px.getProp(EWDPropriete.PROP_CONTENU));

				WDVariableEmail.getSujet().setValeur("Sujet du message");

				WDVariableEmail.getMessage().setValeur("Texte du message");

				// Opens the mail app with the values held in the shared email variables; emailRAZ
				// comes first so nothing from an earlier message is carried into this one.
				WDAPIEmail.emailLanceAppli();

				// en cas d'erreur informe l'utilisateur, c'est le plus simple et
				// rapide
				if (WDObjet.ErreurDetectee.getBoolean()) {
					// Reads the global error flag left by the launch call just above, so this
					// check must stay directly after that call.
					WDAPIDialogue.erreur("Impossible d'afficher la fenêtre d'envoi des emails",
							new String[] { WDAPIVM.erreurInfo().getString() });
				}

				// retour direct du proc, envoie inutile de tester la conversion
				// URL -> Email classique
				return;
			} else if (vWD_typeContenu.opEgal(2)) {
				// URL TEL
				WDAPITel.telDialerCompose(vWD_px.getProp(EWDPropriete.PROP_CONTENU).getString());


				// en cas d'erreur informe l'utilisateur, c'est le plus simple et
				// rapide
				if (WDObjet.ErreurDetectee.getBoolean()) {
					// Same pattern: the content string is passed unchanged to the dialer, and a
					// failure is reported instead of thrown.
					WDAPIDialogue.erreur("Impossible d'appeler le téléphone",
							new String[] { WDAPIVM.erreurInfo().getString() });
				}

				// retour direct du proc, envoie inutile de tester la conversion
				// URL -> Tel classique
				return;
			} else if (vWD_typeContenu.opEgal(3)) {
				// URL SMS

				// on efface les valeurs présentes dans les variables SMS
				WDAPISMS.smsRaz();

				// il n'y a qu'un éléments dans la collection, donc on titre
				// ce dernier
				// donc elle ne gère qu'un SMS à la fois
				WDAPISMS.Indice.setValeur(1);

				// Only the number comes from the barcode; the message text is a fixed placeholder.
				WDAPISMS.Message.setValeur("Message sms");

				// smsRaz has already cleared the shared SMS variables, and Indice 1 selects the
				// single entry these assignments fill.
				WDAPISMS.Numero.setValeur(vWD_px.getProp(EWDPropriete.PROP_CONTENU));

				// ouvre la fenêtre d'envoi des SMS avec les informations
				// précédemment agencées
				WDAPISMS.smsLanceAppli();

				// en cas d'erreur informe l'utilisateur, c'est le plus simple et
				// rapide
				if (WDObjet.ErreurDetectee.getBoolean()) {
					WDAPIDialogue.erreur("Impossible d'envoyer un SMS",
							new String[] { WDAPIVM.erreurInfo().getString() });
				}

				// retour direct du proc, envoie inutile de tester la conversion
				// URL -> SMS classique
				return;
			} else if (vWD_typeContenu.opEgal(5)) {
				// VCARD
				if (WDAPIDialogue.ouiNon(
						WDAPIChaine.chaineConstruit(new WDChaineU("Ajouter au contact ?\r\n%1 %2\r\n%3 %4"),
								new String[] { WDStructContact.Prenom.getString(), WDStructContact.Nom.getString(),

										WDStructContact.TelephoneBureau
												.opPlus(" ").opPlus(WDStructContact.TelephoneDomicile)
												.opPlus(" ").opPlus(WDStructContact.TelephoneMobile).getString(),


										WDStructContact.Email.getString() })
								.getString())
						.getBoolean()) {

					// variable fenêtre
					final WDVarNonAllouee ref = WDVarNonAllouee.ref;
					// crée l'objet contact
					final WDObjet vWD_UnContact = new WDInstance(new WDContact());
					// The contact is built only when the user answers yes. Its name fields come
					// from the global WDStructContact fields, the same ones shown in the
					// confirmation prompt.
					vWD_UnContact.setProp(EWDPropriete.PROP_NOM, WDStructContact.Nom);
					// In that prompt, %3 is the office, home and mobile numbers joined by single
					// spaces. For example, office "01", home "" and mobile "06" give "01  06".
					vWD_UnContact.setProp(EWDPropriete.PROP_PRENOM, WDStructContact.Prenom);

					// crée la variable fenêtre
					final WDVarNonAllouee ref1 = WDVarNonAllouee.ref;


					// crée l'adresse
					final WDObjet vWD_uneAdresse = new WDInstance(new WDAdresse());

					// An address is added only when its text is non-empty, with PROP_TYPE 2 for
					// AdresseBureau and 1 for AdresseDomicile. With both empty, the contact has no
					// address.
					if (WDStructContact.AdresseBureau.opDiff("")) {
						vWD_uneAdresse.setProp(EWDPropriete.PROP_RUE, WDStructContact.AdresseBureau);
						vWD_uneAdresse.setProp(EWDPropriete.PROP_TYPE, 2);
						WDAPICollection.ajoute(vWD_UnContact.getProp(EWDPropriete.PROP_ADRESSE), vWD_uneAdresse);
					}

					if (WDStructContact.AdresseDomicile.opDiff("")) {
						vWD_uneAdresse.setProp(EWDPropriete.PROP_RUE, WDStructContact.AdresseDomicile);
						vWD_uneAdresse.setProp(EWDPropriete.PROP_TYPE, 1);
						WDAPICollection.ajoute(vWD_UnContact.getProp(EWDPropriete.PROP_ADRESSE), vWD_uneAdresse);
					}


					// crée la variable fenêtre
					final WDVarNonAllouee ref2 = WDVarNonAllouee.ref;

					// crée le téléphone

					final WDObjet vWD_unTel = new WDInstance(new WDContactTelephone());


					// ajoute les numéros de téléphones au contact
					if (WDStructContact.TelephoneBureau.opDiff("")) {
						// Phones follow the same rule: a number is added to PROP_TELEPHONE only
						// when non-empty, with type 3 for office, 1 for home and 2 for mobile.
						vWD_unTel.setProp(EWDPropriete.PROP_NUMERO, WDStructContact.TelephoneBureau);
						vWD_unTel.setProp(EWDPropriete.PROP_TYPE, 3);
						WDAPICollection.ajoute(vWD_UnContact.getProp(EWDPropriete.PROP_TELEPHONE), vWD_unTel);
					}

					if (WDStructContact.TelephoneDomicile.opDiff("")) {
						vWD_unTel.setProp(EWDPropriete.PROP_NUMERO, WDStructContact.TelephoneDomicile);
						vWD_unTel.setProp(EWDPropriete.PROP_TYPE, 1);
						WDAPICollection.ajoute(vWD_UnContact.getProp(EWDPropriete.PROP_TELEPHONE), vWD_unTel);
					}


					if (WDStructContact.TelephoneMobile.opDiff("")) {
						vWD_unTel.setProp(EWDPropriete.PROP_NUMERO, WDStructContact.TelephoneMobile);
						vWD_unTel.setProp(EWDPropriete.PROP_TYPE, 2);
						WDAPICollection.ajoute(vWD_UnContact.getProp(EWDPropriete.PROP_TELEPHONE), vWD_unTel);
					}


					// crée la variable fenêtre
					final WDVarNonAllouee ref3 = WDVarNonAllouee.ref;

					// Typed array of WDContactSource starting at size 0; the allocator tells it
					// how to create elements. setValeur then fills it with the sources returned by
					// contactListeSource.
					final WDObjet vWD_tabSource = new WDTableauSimple(new int[] { 0 }, new IWDAllocateur() {

						public WDObjet creerInstance() {
							return new WDContactSource();
						}

						public Class getClasseWD() {
							return WDContactSource.class;
						}

						public int getTypeWL() {
							return 111;
						}

						public boolean isDynamique() {
							return false;
						}

					});
					vWD_tabSource.setValeur(WDAPIContact.contactListeSource());

					// crée la variable fenêtre
					final WDVarNonAllouee ref4 = WDVarNonAllouee.ref;

					// recherche le compte google
					final WDObjet vWD_source = new WDInstance(new WDContactSource());


					// Skips the search when contactListeSource raised the error flag, leaving
					// vWD_source as a fresh source.
					if (!WDObjet.ErreurDetectee.getBoolean()) {


						IWDParcours parcours = null;
						try {
							// pourTout binds vWD_source as the loop variable, so after the break
							// it holds the source whose PROP_TYPE equals "com.google".
							parcours = WDParcoursFactory.pourTout(vWD_tabSource, vWD_source, null, null, null, 0, 2);

							while (parcours.testParcours()) {
								if (parcours.getVariableParcours().getProp(EWDPropriete.PROP_TYPE)
										.opEgal("com.google")) {
									break;
								}
							}

						}

						finally {
							if (parcours != null) {
								// finParcours sits in finally so the iteration is ended even if a
								// property read throws.
								parcours.finParcours();
							}
						}
					}


					// s'il y a un compte google
					if (vWD_source.getProp(EWDPropriete.PROP_TYPE).opDiff("")) {
						// ajoute le nouveau contact au comptegoogle
						WDAPIContact.contactAjoute(vWD_UnContact, vWD_source);
					} else {
						// ajoute le nouveau contact au comptelocal
						WDAPIContact.contactAjoute(vWD_UnContact, vWD_source);
					}
				}

				// retour direct du proc, envoie inutile de tester la conversion
				// URL -> carte classique
				return;
			} else if (vWD_typeContenu.opEgal(6)) {
				// URL GEO

				// crée la variable fenêtre
				final WDVarNonAllouee ref = WDVarNonAllouee.ref;

				// The position is then assigned from the barcode text, so the content is converted
				// to a WDGeoPosition before the map app receives it.
				final WDObjet vWD_gPos = new WDInstance(new WDGeoPosition((byte) 0));

				vWD_gPos.setValeur(vWD_px.getProp(EWDPropriete.PROP_CONTENU));

				WDAPIGeo.geoLanceAppli(vWD_gPos);

				// en cas d'erreur informe l'utilisateur, c'est le plus simple et
				// rapide
				if (WDObjet.ErreurDetectee.getBoolean()) {
					WDAPIDialogue.erreur("Impossible de lancer la carte",
							new String[] { WDAPIVM.erreurInfo().getString() });
				}

				// retour direct du proc, envoie inutile de tester la conversion
				// URL -> carte classique
				return;
			} else if (vWD_typeContenu.opEgal(8)) {
				// MARKET
				WDAPIDiversSTD.lanceAppliAssociee(vWD_px.getProp(EWDPropriete.PROP_CONTENU).getString());

				// en cas d'erreur informe l'utilisateur, c'est le plus simple et
				// rapide
				if (WDObjet.ErreurDetectee.getBoolean()) {
					// The store branch hands the content, as a string, to the app associated with
					// it and reports a failed launch here.
					WDAPIDialogue.erreur("Impossible de lancer le store",
							new String[] { WDAPIVM.erreurInfo().getString() });
				}

				// retour direct du proc, envoie inutile de tester la conversion
				// URL -> carte classique
				return;
			} else if (vWD_typeContenu.opEgal(9)) {
				// Splits the content on tabs: field 3 goes to the clipboard and field 1 is named
				// in the toast. For example, "Office\tWPA\tabc" copies "abc" and the toast names
				// "Office". This branch does not check the error flag.
				WDAPIDiversSTD.versPressePapier(WDAPIChaine.extraitChaine(vWD_px.getProp(EWDPropriete.PROP_CONTENU), 3,
						new WDChaineU("\t")));

				WDAPIToast.toastAffiche(new WDChaineU("Le mot de passe du réseau <")
						.opPlus(WDAPIChaine.extraitChaine(vWD_px.getProp(EWDPropriete.PROP_CONTENU), 1,
								new WDChaineU("\t")))
						.opPlus("> a été copié dans le presse papier").getString());

				// retour direct du proc, envoie inutile de tester la conversion
				// URL -> carte classique
				return;
			} else {
				// erreur ou texte, ... on copie les info dans le presse papier
				WDObjet vWD_sInfoCodeBarre = new WDChaineA();
				// Content is converted to UTF-8 into an ANSI string. Each prefix literal below is
				// converted the same way, so the comparisons use one encoding.
				vWD_sInfoCodeBarre.setValeur(WDAPIChaine.chaineVersUTF8(vWD_px.getProp(EWDPropriete.PROP_CONTENU)));

				// Starts false and is set by any block below that handles the text. The blocks are
				// independent ifs, not an else chain; only when none sets it does the clipboard
				// fallback run.
				WDObjet vWD_bTraite = new WDBooleen();


				// Only the first 4 characters are compared, loosely, so any text starting with
				// HTTP, https links included, opens in the browser.
				if (vWD_sInfoCodeBarre.extraireDebutChaine(4)
						.opEgalSouple(WDAPIChaine.chaineVersUTF8(new WDChaineU("HTTP")))) {
					vWD_bTraite.setValeur(true);


					WDAPIDivers.navigateurLanceAppli(vWD_sInfoCodeBarre.getString());

					// en cas d'erreur informe l'utilisateur, c'est le plus simple
					// et rapide
					if (WDObjet.ErreurDetectee.getBoolean()) {
						WDAPIDialogue.erreur("Impossible de lancer le navifateur Internet",
								new String[] { WDAPIVM.erreurInfo().getString() });
					}
				}

				if (vWD_sInfoCodeBarre.extraireDebutChaine(7)
						.opEgalSouple(WDAPIChaine.chaineVersUTF8(new WDChaineU("MATMSG:")))) {
					vWD_bTraite.setValeur(true);

					// Clears the shared email variables before this message fills them.
					WDAPIEmail.emailRAZ();

					// le tableau est vide, on doit le redimensionner pour avoir
					// une occurrence à disposition
					WDVariableEmail.getNbDestinataire().setValeur(1);

					WDVariableEmail.getDestinataire().get(1).setValeur(WDAPIChaine.extraitChaine(
							WDAPIChaine.extraitChaine(vWD_sInfoCodeBarre, 2, new WDChaineU("TO:")), 1,
							new WDChaineU(";")));

					WDVariableEmail.getSujet().setValeur(WDAPIChaine.extraitChaine(
							WDAPIChaine.extraitChaine(vWD_sInfoCodeBarre, 2, new WDChaineU("SUB:")), 1,
							new WDChaineU(";")));

					WDVariableEmail.getMessage().setValeur(WDAPIChaine.extraitChaine(
							WDAPIChaine.extraitChaine(vWD_sInfoCodeBarre, 2, new WDChaineU("BODY:")), 1,
							new WDChaineU(";")));

					WDAPIEmail.emailLanceAppli();

					// en cas d'erreur informe l'utilisateur, c'est le plus
					// simple et rapide
					if (WDObjet.ErreurDetectee.getBoolean()) {
						WDAPIDialogue.erreur("Impossible d'afficher la fenêtre d'envoi des emails",
								new String[] { WDAPIVM.erreurInfo().getString() });
					}
				}

				if (vWD_sInfoCodeBarre.extraireDebutChaine(12)
						.opEgalSouple(WDAPIChaine.chaineVersUTF8(new WDChaineU("BEGIN:VEVENT")))) {
					// Wraps a bare event in VCALENDAR begin and end lines. This must run before
					// the next check, which then sees the BEGIN:VCALENDAR prefix and parses the
					// text like a full calendar.
					vWD_sInfoCodeBarre.setValeur(WDAPIChaine.chaineVersUTF8(new WDChaineU("BEGIN:VCALENDAR\r\n")).opPlus(vWD_sInfoCodeBarre).opPlus(WDAPIChaine.chaineVersUTF8(new WDChaineU("\r\nEND:VCALENDAR"))));
				}


				if (vWD_sInfoCodeBarre.extraireDebutChaine(15)
						.opEgalSouple(WDAPIChaine.chaineVersUTF8(new WDChaineU("BEGIN:VCALENDAR")))) {
					// crée la variable fenêtre
					final WDVarNonAllouee ref3 = WDVarNonAllouee.ref;

					final WDObjet vWD_tabRDV = new WDTableauSimple(new int[] { 0 }, new IWDAllocateur() {

						public WDObjet creerInstance() {
							return new WDRendezVous();
						}

						public Class getClasseWD() {
							return WDRendezVous.class;
						}

						public int getTypeWL() {
							return 111;
						}

						public boolean isDynamique() {
							return false;
						}

					});
					// Fills a typed WDRendezVous array from the parsed iCalendar text; the array
					// starts at size 0.
					vWD_tabRDV.setValeur(WDAPIICalendar.iCalendarVersRendezVous(vWD_sInfoCodeBarre));



					// The text counts as handled only when at least one appointment was parsed;
					// with zero it still ends in the clipboard fallback.
					if (vWD_tabRDV.getOccurrence().opSup(0)) {
						vWD_bTraite.setValeur(true);
						// par défaut l'indice de calendrier a une valeur nulle donc
						// aucun calendrier
						WDObjet vWD_nIndiceCalendrier = new WDEntier();


						IWDParcours parcours = null;
						try {
							final WDObjet vWD_unRDV = WDParcoursFactory.creerVariableParcours(vWD_tabRDV);

							parcours = WDParcoursFactory.pourTout(vWD_tabRDV, vWD_unRDV, null, null, null, 0, 2);


							while (parcours.testParcours()) {

								// Reset for each appointment so a calendar chosen for the previous
								// one is not reused; 0 means none chosen.
								vWD_nIndiceCalendrier.setValeur(0);
								// %1 is the start date in "JJJJ JJ MMMM AAAA" form, %2 the start
								// time in "HHhMM" and %3 the title. Answering no skips to the next
								// appointment.
								if (WDAPIDialogue.ouiNon(WDAPIChaine.chaineConstruit(
										new WDChaineU("Ajouter le rendez-vous '%3' du %1 à %2 ?\t\t\t\t"),
										new String[] { WDAPIDate
												.dateVersChaine(
														parcours.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT)
																.getPartieDate(),
														"JJJJ JJ MMMM AAAA")
												.getString(),

												WDAPIDate.heureVersChaine(
														parcours.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT)
																.getPartieHeure(),
														"HHhMM").getString(), parcours.getVariableParcours().getProp(EWDPropriete.PROP_TITRE).getString() }).getString()).getBoolean()) {

									// crée la variable fenêtre
									final WDVarNonAllouee ref5 = WDVarNonAllouee.ref;

									// liste les calendriers disponibles sur
									// l'appareil
									final WDObjet vWD_tabCalendrier = new WDTableauSimple(new int[] { 0 },
											new IWDAllocateur() {

										public WDObjet creerInstance() {
											return new WDAgenda();
										}

										public Class getClasseWD() {
											return WDAgenda.class;
										}

										public int getTypeWL() {
											return 111;
										}

										public boolean isDynamique() {
											return false;
										}

									});
									// The calendar list is read again for each appointment the
									// user accepts.
									vWD_tabCalendrier.setValeur(WDAPIAgenda.RendezVousListeCalendrier());


									// s'il n'existe pas de calendrier
									final WDObjet vWD_nbCalendrier = vWD_tabCalendrier.getOccurrence();
									// With no calendar the whole procedure returns at once, so
									// later appointments are not offered. Both finally blocks
									// still end the iteration and the local procedure.
									if (vWD_nbCalendrier.opEgal(0)) {
										WDAPIDialogue.info("Ajout impossible il n'y a pas de clendrier");

										// retour direct du proc
										return;
									}
									// s'il existe un et un seul calendrier
									// choisi celui
									else if (vWD_nbCalendrier.opEgal(1)) {
										// Exactly one calendar is picked without asking.
										vWD_nIndiceCalendrier.setValeur(1);
									}
									// sinon en propose
									else {


										// With several calendars, each is offered in order through
										// a prompt showing its name and account name, and the
										// first yes wins. For example, with three calendars, no
										// then yes gives index 2; no to all leaves 0 and nothing
										// is added.
										final WDObjet vWD_nbCalendrierFin = new WDEntier(
												vWD_tabCalendrier.getOccurrence());
										final WDObjet vWD_n = new WDEntier(1);
										// Array indices are 1-based, so n runs from 1 to the count
										// inclusive.
										for (; vWD_n
												.opInfEgal(vWD_nbCalendrierFin); vWD_n.opInc()) {
											// demande quel calendrier utiliser
											if (WDAPIDialogue.ouiNon(new WDChaineU("Ajouter le rendez-vous dans le calendrier ").opPlus(vWD_tabCalendrier.get(vWD_n).getProp(EWDPropriete.PROP_NOM)).opPlus("-").opPlus(vWD_tabCalendrier.get(vWD_n).getProp(EWDPropriete.PROP_NOMCOMPTE)).opPlus(" ?")
													.getString()).getBoolean()) {
												vWD_nIndiceCalendrier.setValeur(vWD_n);

												break;
											}
										}


									}


									// s'il a été trouvé un calendrier
									if (vWD_nIndiceCalendrier.opSup(0)) {
										// ajoute le RDV au calendrier
										WDAPIAgenda.RendezVousAjoute(vWD_tabCalendrier.get(vWD_nIndiceCalendrier),
												parcours.getVariableParcours());
										// The toast or the error dialog depends on the flag left
										// by RendezVousAjoute just above.
										if (!WDObjet.ErreurDetectee.getBoolean()){
											WDAPIToast.toastAffiche("Rendez-vous ajouté");

										}
										else
										{
											WDAPIDialogue.erreur("Echec de l'ajout du rendez-vous",
													new String[] { WDAPIVM.erreurInfo().getString() });
										}


									}
								}


							}

						}

						finally {
							if (parcours != null) {
								parcours.finParcours();
							}
						}
					}
				}


				// Text that no block handled is copied to the clipboard and also shown in an info
				// dialog.
				if (!vWD_bTraite.getBoolean()) {
					WDAPIDiversSTD.versPressePapier(vWD_sInfoCodeBarre);

					WDAPIDialogue.info("Information récupérée (mis dans le presse papier) : ",
							new String[] { vWD_sInfoCodeBarre.getString() });
				}
			}

		}

		finally {
			// Runs on every exit path, including each branch's return and the early return when no
			// calendar exists.
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(final WDObjet[] WD_tabParam) {
		// Only delegates to the base window; this window declares no parameters of its own.
		super.declarerGlobale(WD_tabParam);

	}

	/**
	 * The window registers no listeners. The menu and its option also call this empty method
	 * during their setup.
	 */
	@Override
	public void activerEcoute() {

	}

	@Override
	protected void creerChamps() {
		// Only instantiates the controls. initialiserObjet dereferences these fields, so it must
		// run after creerChamps.
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
		mWD_HTM_SansNom1 = new GWDHTM_SansNom1();
		mWD_BTN_welbevex_scann = new GWDBTN_welbevex_scann();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU_SansNom1 = new GWDMMENU_SansNom1();
	}

	@Override
	public void initialiserObjet() {
		// The window's own properties are set before any control, including the 320x501 initial
		// size and the title.
		super.setQuid(2833305219957888921L);
		super.setChecksum("796710920");
		super.setNom("FEN_scan");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0xFFFFFF);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 501);
		super.setTitre("Exemplia Scan");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();

		// Each control is initialized before it is added to the window under its name.
		mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter("LIB_SansNom1", mWD_LIB_SansNom1);

		mWD_HTM_SansNom1.initialiserObjet();
		super.ajouter("HTM_SansNom1", mWD_HTM_SansNom1);

		mWD_BTN_welbevex_scann.initialiserObjet();
		super.ajouter("BTN_welbevex_scann", mWD_BTN_welbevex_scann);

		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);

		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar and the context menu are attached through their own calls instead of
		// ajouter.
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		mWD_MENU_SansNom1.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_SansNom1);

		// Runs last, once every control is attached.
		super.terminerInitialisation();
	}

	@Override
	public int getModeActionBar() {
		// This override and the next ones return constants that the base window reads for action
		// bar mode, maximized state, title bar, system bar mode, auto scrollbar, theme and action
		// bar hiding.
		return 1;
	}

	@Override
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}

	@Override
	public boolean isThemeDark() {
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override
	public String getNomGabarit() {
		return "$GABID:514F70455518EC71$";
	}

	public static class WDActiviteFenetre extends WDActivite {

		protected final WDFenetre getFenetre() {
			// The activity resolves its window through the project object's mWD_FEN_scan field, so
			// it always shows that instance.
			return GWDP_23cica.ms_Project.mWD_FEN_scan;
		}
	}

	class GWDACTB_ActionBar extends WDActionBar {

		/**
		 * The left action bar button is enabled with an image; the right one is disabled and has
		 * no text or image.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_scan.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "",
					"C:\\Mes Projets Mobile\\123cica\\IOB01360.png");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(-16777215, -16777215, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}

	class GWDBTN_welbevex_scann extends WDBouton {

		/**
		 * A full-width 316x39 button at (2,438), near the bottom of the window. activerEcoute runs
		 * before terminerInitialisation so the click listener is in place once setup ends.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_scan.this.getWDFenetreThis());
			super.setQuid(2833305219958216601L);
			super.setChecksum("791710415");
			super.setNom("BTN_welbevex_scann");
			super.setType(4);
			super.setLibelle("Retour à l'accueil ");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 438);
			super.setTailleInitiale(316, 39);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(3);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\123cica\\qrcode2.png?E5", 0, 2, 5, null,
					null, null);
			super.setStyleLibelleRepos(0xFF0000, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 0x808080);
			super.setStyleLibelleSurvol(0xFF0000, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 0x808080);
			super.setStyleLibelleEnfonce(0xFF0000, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 0x808080);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 65535, 32639,
					15269887, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 65535, 32639,
					15269887, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 65535, 32639,
					15269887, 4, 4, 1, 1));
			super.setImageFond("", 1, 0, 2, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche() {
			// Base click handling runs first, then predefined action 3 with the window name
			// "FEN__2_3_Cica" as its one argument.
			super.clicSurBoutonGauche();
			WDActionPredefinie.executeActionPredefinie(3,
					new WDObjet[] { new WDChaineU("FEN__2_3_Cica") });

		}

		public void activerEcoute() {
			// The click listener routes taps to clicSurBoutonGauche; it is the only listener any
			// control in this window registers.
			super.activerEcouteurClic();
		}
	}

	class GWDHTM_SansNom1 extends WDChampHTML {

		public void initialiserObjet() {
			// A small 43x29 HTML control at (2,17). Its initial value is an inline script block,
			// and HTML security is enabled for it.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_scan.this.getWDFenetreThis());
			super.setQuid(2833305219958151065L);
			super.setChecksum("791653543");
			super.setNom("HTM_SansNom1");
			super.setType(23);
			super.setLibelle("HTML");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 17);
			super.setTailleInitiale(43, 29);
			super.setValeurInitiale("<script type= \u00bbtext/javascript \u00bb>\r\nvar _gaq = _gaq || [];\r\n_gaq.push([\u2018_setAccount\u2019, \u2018UA-00000000-0\u2019]);\r\n_gaq.push([\u2018_trackPageview\u2019,\u2019TITRE-DE_MA_PAGE\u2019]);\r\n(function() {\r\nvar ga = document.createElement(\u2018script\u2019);\r\nga.type = \u2018text/javascript\u2019;\r\nga.async = true;\r\nga.src = (\u2018https:\u2019 == document.location.protocol ? \u2018https://ssl\u2019 : \u2018http://www\u2019) + \u2018.google-analytics.com/ga.js\u2019;\r\nvar s = document.getElementsByTagName(\u2018script\u2019)[0];\r\ns.parentNode.insertBefore(ga, s);\r\n})();\r\n</script>");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setSecuriteHTML(true);
			super.setParamZoom(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -3.0, 0), -1, 0, 0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808,
					-1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
		}
	}

	class GWDIMG_SansNom1 extends WDChampImage {

		public void initialiserObjet() {
			// A non-navigable 71x76 image control at (131,2), with a fixed image file as its
			// initial value and no caption shown.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_scan.this.getWDFenetreThis());
			super.setQuid(2833305219958282137L);
			super.setChecksum("791777775");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(131, 2);
			super.setTailleInitiale(71, 76);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\123cica\\qrcode.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0), -1, 0, 0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1,
					4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
		}
	}

	class GWDLIB_SansNom1 extends WDLibelle {

		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_scan.this.getWDFenetreThis());
			super.setQuid(2833305219958085529L);
			super.setChecksum("791578887");
			super.setNom("LIB_SansNom1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Copyright Exemplia Santé - Tous droits réservés ");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 480);
			super.setTailleInitiale(316, 22);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -5.0, 0), 3, 0, 0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1,
					4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
		}
	}

	class GWDMMENU_SansNom1 extends WDMenuContextuel {
		/**
		 * Created as a field so it exists before initialiserSousObjets initializes and adds it.
		 */
		public GWDMOPT_SansNom1 mWD_OPT_SansNom1 = new GWDMOPT_SansNom1();

		public void initialiserSousObjets() {
			mWD_OPT_SansNom1.initialiserObjet();
			super.ajouterMenu(mWD_OPT_SansNom1);
		}

		public void initialiserObjet() {
			// The menu's own properties are set first; initialiserSousObjets runs last and
			// attaches the single option.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_scan.this.getWDFenetreThis());
			super.setQuid(2833305219958413209L);
			super.setNom("MENU_SansNom1");
			super.setType(40001);
			super.setTitreMenu("Menu");
			super.setStyleOptionRepos(-16777215, -16777215,
					GWDFFEN_scan.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			super.setStyleOptionSurvol(-16777215, -16777215,
					GWDFFEN_scan.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			GWDFFEN_scan.this.activerEcoute();
			initialiserSousObjets();
		}

		public boolean isModeActionBar() {
			return false;
		}

		class GWDMOPT_SansNom1 extends WDOptionMenu {

			public GWDMOPT_SansNom1() {
				super(true);
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_scan.this.getWDFenetreThis());
				// Links the option to its enclosing menu instance before the option's own
				// properties are set.
				super.setConteneurMenu(GWDMMENU_SansNom1.this);
				super.setQuid(2833305219958478745L);
				super.setNom("OPT_SansNom1");
				super.setType(40001);
				super.setLibelle("Option de menu");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				GWDFFEN_scan.this.activerEcoute();
			}
		}
	}
}
