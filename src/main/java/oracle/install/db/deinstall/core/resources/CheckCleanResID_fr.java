/*
 * Supplies the French text for the deinstall tool's prompts, warnings, error messages, progress
 * banners and home-type labels as a table that maps keys to strings. The class extends
 * ListResourceBundle, so ResourceBundle.getBundle picks it for a French locale from the _fr suffix
 * on the base name. It then calls getContents and builds its lookup map from the returned pairs
 * the first time a key is asked for. Callers fetch a string by key, and where the text holds {n}
 * placeholders they fill them through MessageFormat. The static table is the only state, and the
 * class reads no files or settings of its own.
 */
package oracle.install.db.deinstall.core.resources;

import java.util.ListResourceBundle;

public class CheckCleanResID_fr extends ListResourceBundle {
	
	/**
	 * Each inner array is one {key, value} pair with a String key and a String value, and a null
	 * in either place makes the bundle throw when its map is built. Values with {n} are
	 * MessageFormat patterns. In them '' yields one apostrophe and a lone ' opens quoted text. For
	 * example, S_USER_EQUIVALENCE_NOT_SET_ERR formatted with "node1" gives L'équivalence
	 * utilisateur n'est pas définie sur les noeuds 'node1'. In S_USER_VERIFY_HOME_VERSION the {2}
	 * appears twice, so the arguments ("11.2", "o", "n") produce "(o - oui, n - non) ? [n]" after
	 * the version.
	 */
	static final Object[][] mesgKey = {
   {"S_PING_UNKNOWN_HOST_ERR",
   "commande ping : h\u00f4te inconnu"
   },
{"S_DIFF_REMOTE_NODES_ERR",
"Les noeuds distants ''{0}'' indiqu\u00e9s sont diff\u00e9rents de l''ensemble de noeuds {1} d\u00e9tect\u00e9 par l''outil pour ce cluster. Corrigez l''erreur et r\u00e9ex\u00e9cutez l''outil."
},
{"S_NO_LOCAL_NODE_ERR",
"L''ensemble de noeuds {0} indiqu\u00e9 ne contient pas le noeud local {1}. Corrigez l''entr\u00e9e CLUSTER_NODES pour inclure le noeud local et r\u00e9ex\u00e9cutez l''outil."
},   
{"S_USER_EQUIVALENCE_NOT_SET_ERR",
"L''\u00e9quivalence utilisateur n''est pas d\u00e9finie sur les noeuds ''{0}''"
},   
{"S_HOME_NOT_EXIST_IN_INVENTORY_MSG",
"L''outil a d\u00e9tect\u00e9 que le r\u00e9pertoire de base Oracle {0} indiqu\u00e9 ''{1}'' n''est pas inscrit aupr\u00e8s de l''inventaire central ''{2}'' en cours. Si vous choisissez de poursuivre l''op\u00e9ration avec l''emplacement de l''inventaire en cours, l''\u00e9tape de d\u00e9tachement de ce r\u00e9pertoire de base Oracle sera une op\u00e9ration incompl\u00e8te. Voulez-vous continuer ? [o|n] :"
},
{"S_HOMES_STILL_EXISTING_MSG",
"Avertissement : l''outil a d\u00e9tect\u00e9 que d''autres r\u00e9pertoires d''origine Oracle Home existant sur le cluster utilisent des services \u00e0 partir du r\u00e9pertoire d''origine Oracle Grid Infrastructure ''{0}''. Assurez-vous que tous les r\u00e9pertoires d''origine Oracle Home de base de donn\u00e9es Real Application Cluster (RAC) sont d\u00e9sinstall\u00e9s avant de choisir de d\u00e9sinstaller le r\u00e9pertoire de base Oracle Grid Infrastructure. Si vous d\u00e9cidez de continuer, d''autres r\u00e9pertoires d''origine Oracle Home de base de donn\u00e9es RAC ne fonctionneront plus correctement. Voulez-vous continuer ? [o|n] :"
},
{"S_CLUSTER_NODES_PROMPT",
"Indiquez la liste des noeuds, s\u00e9par\u00e9s par des virgules, sur lesquels ex\u00e9cuter la t\u00e2che de d\u00e9sinstallation :"
},
{"S_CLUSTER_NODES_DETECTED_MSG",
"L''outil a d\u00e9tect\u00e9 que les noeuds ''{0}'' sont attach\u00e9s \u00e0 l''inventaire central pour le r\u00e9pertoire de base Oracle ''{1}''. Voulez-vous continuer ? [o|n] :"
},
{"S_MISSING_NODES_IN_INVENTORY_MSG",
"Les noeuds suivants {0} ne sont pas attach\u00e9s \u00e0 l''inventaire central {1} pour le r\u00e9pertoire de base Oracle {2}. Si vous d\u00e9cidez de continuer, l''outil d\u00e9sinstallera le r\u00e9pertoire de base Oracle sur les noeuds {3}."
},
{"S_HOME_PROMPT_MSG",
"Indiquez un r\u00e9pertoire de base Oracle {0} valide \u00e0 d\u00e9sinstaller :"
},
{"S_CLUSTERWARE_HOME_PROMPT_MSG",
"Sp\u00e9cifiez un r\u00e9pertoire de base Oracle {0} valide :"
},
{"S_INVENTORY_PROMPT_MSG",
"Indiquez un emplacement valide d''inventaire central pour le r\u00e9pertoire de base Oracle ''{0}'' \u00e0 d\u00e9sinstaller :"
},
{"S_SSH_CMD_TO_RUN_MSG",
"Ex\u00e9cutez ''{0} -hosts \"{1}\" -user {2}'' \u00e0 partir du noeud local ''{3}'' et r\u00e9ex\u00e9cutez l''outil. "
}, 
{"S_INACTIVE_NODES_WRN_PROMPT_MSG",
"Avertissement : noeuds inactifs d\u00e9tect\u00e9s."
}, 
{"S_INACTIVE_NODES_LIST_MSG",
"Noeuds inactifs : {0}."
}, 
{"S_SILENT_ORACLE_HOME",
"R\u00e9pertoire de base Oracle non valide. Sortie du programme."
}, 
{"S_SILENT_CLUSTERWARE_HOME",
"R\u00e9pertoire de base Oracle Grid Infrastructure non valide. Sortie du programme."
}, 
{"S_SILENT_PRIV_HOME_EXIST",
"Assurez-vous que tous les r\u00e9pertoires d'origine Oracle Home de base de donn\u00e9es Real Application Cluster (RAC) sont d\u00e9sinstall\u00e9s, avant de choisir de d\u00e9sinstaller le r\u00e9pertoire de base Oracle Grid Infrastructure. Sortie du programme."
}, 
{"S_SILENT_INVENTORY",
"Inventaire central non valide. Sortie du programme."
}, 
{"S_SILENT_CLUSTER_NODES",
"Les noeuds de cluster pour les r\u00e9pertoires de base Oracle ne sont pas indiqu\u00e9s. Sortie du programme."
}, 
{"S_SYS_PROP_OUI",
"La propri\u00e9t\u00e9 syst\u00e8me oracle.installer.oui_loc n'est pas d\u00e9finie. D\u00e9finissez-la avant de continuer l'application."
},    
{"S_SYS_PROP_JRE",
"La propri\u00e9t\u00e9 syst\u00e8me oracle.installer.jre_loc n'est pas d\u00e9finie. D\u00e9finissez-la avant de continuer l'application."
}, 
{"S_ORACLE_HOME_MSG",
"R\u00e9pertoire de base Oracle s\u00e9lectionn\u00e9 pour la d\u00e9sinstallation : "
},
{"S_ORACLE_HOME_TYPE_MSG",
"Type de r\u00e9pertoire de base Oracle s\u00e9lectionn\u00e9 pour la d\u00e9sinstallation : "
},
{"S_ORACLE_BASE_MSG",
"R\u00e9pertoire de base Oracle Base s\u00e9lectionn\u00e9 pour la d\u00e9sinstallation : "
},  
{"S_ORACLE_HOME_CHECK_MSG",
"V\u00e9rification de l'existence de l'emplacement de r\u00e9pertoire de base Oracle "
}, 
{"S_INVENTORY_LOC_MSG",
"Emplacement d'inventaire o\u00f9 est inscrit le r\u00e9pertoire de base Oracle : "
},
{"S_INVENTORY_LOC_CHECK_MSG",
"V\u00e9rification de l'existence de l'emplacement d'inventaire central "
}, 
{"S_GIMR_CHECK_MSG",
"V\u00e9rification de l'existence du GIMR "
}, 
{"S_ON_NODES_STR",
" sur les noeuds : "
}, 
{"S_DEINSTALL_OLD_CRS_HOME_MSG",
"Pour un nettoyage complet du logiciel Oracle Clusterware sur le syst\u00e8me, d\u00e9sinstallez les anciens r\u00e9pertoires de base Oracle Clusterware suivants. Pour plus de d\u00e9tails, reportez-vous au guide d'installation de Clusterware correspondant \u00e0 la version ant\u00e9rieure en question."
}, 
{"S_CLUSTERWARE_HOME_MSG",
"R\u00e9pertoire de base Oracle Grid Infrastructure : "
}, 
{"S_CLUSTERWARE_HOME_CHECK_MSG",
"V\u00e9rification de l'existence du r\u00e9pertoire de base Oracle Grid Infrastructure "
},
{"S_CLUSTER_NODES_MSG",
"Noeuds de cluster sur lesquels la d\u00e9sinstallation du r\u00e9pertoire de base Oracle sera effectu\u00e9e :"
}, 
{"S_CLUSTER_NODES_CHECK_MSG",
"Les noeuds suivants font partie de ce cluster. "
},
{"S_LOCAL_NODE_MSG",
"Noeud local duquel le r\u00e9pertoire de base Oracle sera d\u00e9sinstall\u00e9 : "
},
{"S_REMOTE_NODE_MSG",
"Noeuds distants desquels le r\u00e9pertoire de base Oracle sera d\u00e9sinstall\u00e9 : "
}, 
{"S_CLEAN_INSTALL_START_MSG",
"## [START] Nettoyage de l'installation Oracle ##"
}, 
{"S_CLEAN_INSTALL_END_MSG",
"## [END] Nettoyage de l'installation Oracle ##"
},
{"S_CLEAN_INSTALL_SUCC_MSG",
 "L'outil de d\u00e9sinstallation Oracle a nettoy\u00e9 les r\u00e9pertoires temporaires."
},
{"S_CLEAN_MANUAL_ORCL_CLUSTER_DIR",
"Ex\u00e9cutez ''rm -r {0}'' en tant qu''utilisateur root sur les noeuds ''{1}'' \u00e0 la fin de la session."
},
{"RACDB",
"Base de donn\u00e9es Oracle Real Application Cluster"
 },
 {"SIHA",
"Oracle Grid Infrastructure pour un serveur autonome"
 },
 {"SIDB",
"Base de donn\u00e9es mono-instance Oracle"
 },
 {"CRS",
"Oracle Grid Infrastructure pour un cluster"
 },
 {"CLIENT",
"Client Oracle Database"
 },
 {"TG",
"Passerelle Oracle Database"
 },
 {"GSM",
"Oracle GSM"
 }, 
 {"S_ORACLE_HOME_NOT_EXIST_MSG",
"Le r\u00e9pertoire de base Oracle que vous avez indiqu\u00e9 n'existe pas"
 }, 
 {"S_CHECK_INSTALL_START_MSG",
"## [START] Configuration de la v\u00e9rification de l'installation ##"
}, 
{"S_CHECK_INSTALL_END_MSG", 
    "## [END] Configuration de la v\u00e9rification de l'installation ##"
},
{"S_CLEAN_TEMPDIR",
"L''op\u00e9ration de nettoyage de l''installation enl\u00e8ve le r\u00e9pertoire temporaire ''{0}'' sur le noeud ''{1}''"
},
{"S_USER_VERIFY_HOME_VERSION",
"Impossible de d\u00e9terminer le num\u00e9ro de version du produit du r\u00e9pertoire de base Oracle sp\u00e9cifi\u00e9. La version du produit est-elle d''au moins {0} ({1} - oui, {2} - non) ? [{2}]"
},
{"S_YES_RESPONSE",
"o"
},
{"S_NO_RESPONSE",
"n"
},
{"S_HOME_VERSION_INVALID_ERR",
"L''outil de d\u00e9sinstallation ne prend en charge que les r\u00e9pertoires d''origine Oracle Home dont le num\u00e9ro de version est ''{0}'' ou sup\u00e9rieur. Le r\u00e9pertoire de base Oracle sp\u00e9cifi\u00e9 ne remplit pas cette condition."
},
{"S_CHECK_INSTALL_HOME_TYPE_MSG",
"L'outil de d\u00e9sinstallation ne peut pas d\u00e9terminer le type de r\u00e9pertoire de base Oracle n\u00e9cessaire pour annuler la configuration du r\u00e9pertoire de base Oracle s\u00e9lectionn\u00e9. S\u00e9lectionnez le type de r\u00e9pertoire de base Oracle que vous tentez de d\u00e9sinstaller."
},
{"S_CHECK_INSTALL_HOME_TYPE_SIDB",
"Base de donn\u00e9es \u00e0 instance unique - Saisir 1"
},
{"S_CHECK_INSTALL_HOME_TYPE_RACDB",
"Base de donn\u00e9es Real Application Cluster - Saisir 2"
},
{"S_CHECK_INSTALL_HOME_TYPE_CRS",
"Oracle Grid Infrastructure pour un cluster - Saisir 3"
},
{"S_CHECK_INSTALL_HOME_TYPE_HA",
"Oracle Grid Infrastructure pour un serveur autonome - Saisir 4"
},
{"S_CHECK_INSTALL_HOME_TYPE_CLIENT",
"R\u00e9pertoire de base Oracle client - Saisir 5"
},
{"S_CHECK_INSTALL_HOME_TYPE_TG",
"R\u00e9pertoire de base Oracle Transparent Gateways - Saisir 6"
},
{"S_CHECK_INSTALL_HOME_TYPE_GSM",
"R\u00e9pertoire de base Oracle GSM - Entrer 7"
},
{"S_CHECK_INSTALL_HOME_TYPE_INVALID",
"Type de r\u00e9pertoire de base Oracle non valide."
},
{"S_CHECK_INSTALL_INVENTORY_LOCK",
"Exception de verrou cible non disponible lors de l'acc\u00e8s \u00e0 oraInventory. Arr\u00eatez tous les processus runInstaller et r\u00e9ex\u00e9cutez l'outil."
},
{"S_CHECK_INSTALL_INVENTORY_ACCESS_FAILURE",
"Exception d'E/S lors de l'acc\u00e8s \u00e0 oraInventory. V\u00e9rifiez les droits d'acc\u00e8s."
},
{"S_CHECK_INSTALL_INVENTORY_DOES_NOT_EXIST",
"L'inventaire n'existe pas, l'outil va tenter de trouver le type de r\u00e9pertoire de base Oracle \u00e0 partir du fichier de param\u00e8tres ou de l'environnement."
},
{"S_REMOVE_ORCLFMAP_MSG",
"Ex\u00e9cutez ''rm -r /opt/ORCLfmap'' en tant qu''utilisateur root sur les noeuds ''{0}'' \u00e0 la fin de la session."
},
{"S_REMOVE_ORATAB_MSG",
"Ex\u00e9cutez ''rm -r /etc/oratab'' en tant qu''utilisateur root sur les noeuds ''{0}'' \u00e0 la fin de la session."
},
{"S_REMOVE_ORATAB_MSG_SOLARIS",
"Ex\u00e9cutez ''rm -r /var/opt/oracle/oratab'' en tant qu''utilisateur root sur les noeuds ''{0}'' \u00e0 la fin de la session."
},
{"S_WINPROD_COMPS_MSG",
"La configuration des produits Windows et .NET suivants va \u00eatre annul\u00e9e dans le r\u00e9pertoire de base Oracle : "
},
{"S_WINPROD_SKIP_CHECK_CONFIG_MSG",
"V\u00e9rification de la configuration des produits Windows et .NET non prise en compte"
},
{"S_WINPROD_SKIP_CLEAN_CONFIG_MSG",
"Nettoyage de la configuration des produits Windows et .NET non prise en compte"
},
{"S_CHECK_WINPROD_START_MSG",
"## [START] V\u00e9rification de la configuration des produits Windows et .NET ##"
}, 
{"S_CHECK_WINPROD_END_MSG",
"## [END] V\u00e9rification de la configuration des produits Windows et .NET ##"
}, 
{"S_CLEAN_WINPROD_START_MSG",
"## [START] Suppression de la configuration des produits Windows et .NET ##"
}, 
{"S_CLEAN_WINPROD_END_MSG",
"## [END] Suppression de la configuration des produits Windows et .NET ##"
}, 
{"S_CLEAN_WINSECUREHOME_START_MSG",
"## [START] Suppression de la configuration utilisateur du r\u00e9pertoire de base Oracle ##"
}, 
{"S_CLEAN_WINSECUREHOME_END_MSG",
"## [END] Suppression de la configuration utilisateur du r\u00e9pertoire de base Oracle ##"
}, 
{"S_REM_EXEC_SERVICE_NOT_RUNNING_MSG",
"OracleRemExecServiceV2 n''est pas en cours d''ex\u00e9cution sur ''{0}''."
},
{"S_RUN_WINPROD_CLEANUP_MSG",
"Ex\u00e9cutez les commandes suivantes manuellement sur ''{0}'' pour enlever les composants Microsoft Windows .NET du r\u00e9pertoire de base Oracle."
},
{"S_CHECK_CLUSTERWARE_DOWN_MSG",
 "\nAVERTISSEMENT\nL'utilitaire de d\u00e9sinstallation a d\u00e9tect\u00e9 que les processus Oracle Clusterware ne sont pas en cours d'ex\u00e9cution sur le noeud local ; par cons\u00e9quent, les entr\u00e9es des bases de donn\u00e9es Real Application Cluster qui sont en cours de d\u00e9sinstallation ne seront pas enlev\u00e9es d'Oracle Cluster Registry (OCR). Pour une d\u00e9sinstallation compl\u00e8te des bases de donn\u00e9es Real Application Cluster, il est recommand\u00e9 d'ex\u00e9cuter l'utilitaire de d\u00e9sinstallation en m\u00eame temps qu'Oracle Clusterware.\n"
},
{"S_INSUFFICIENT_SPACE_ERROR_MSG",
"\nErreur : l''outil a d\u00e9tect\u00e9 un espace temporaire insuffisant ''{0}'' sur les noeuds suivants :"
},
{"S_INSUFFICIENT_SPACE_ERROR_DTLS",
"Noeud : ''{0}''--> Valeur r\u00e9elle :''{1}''--> Valeur attendue :''{2}''"
},
{"S_SUFFICIENT_SPACE_CHECK_MSG",
"V\u00e9rification de la disponibilit\u00e9 d''un espace temporaire suffisant sur le(s) noeud(s) : ''{0}''"
},
 {"S_SHOW_PROP_MSG",
"D\u00e9finition de {0} sur {1}"
   },
 {"S_CLUSTERWARE_DOWN_PROMPT_FOR_REMOTE_NODES",
"\n Impossible pour l'utilitaire de d\u00e9sinstallation de d\u00e9terminer la liste des noeuds sur lesquels ce r\u00e9pertoire de base est configur\u00e9 car les processus Oracle Clusterware ne sont pas en cours d'ex\u00e9cution sur le noeud local."
 },
 {"S_YES_RESPONSE",
"o"
 },    
 {"S_NO_RESPONSE",
"n"
 },
 {"S_ASK_REMOTE_NODES_OH_CLEAN_MSG",
"\n Ce r\u00e9pertoire de base est-il configur\u00e9 sur d''autres noeuds ({0} - oui, {1} - non) ? [{1}] :"
 },
 {"S_PROMPT_REMOTE_NODE_MSG",
"\n Indiquez la liste des noeuds distants \u00e0 nettoyer, s\u00e9par\u00e9s par une virgule : "
 },
{"S_CHECK_INVALID_REMOTE_NODES",
"Noeuds distants non valides."
},
{"S_REMOTE_NODES_FOR_OLD_HOME_CLEANUP",
"Noeuds distants sur lesquels les anciens r\u00e9pertoires de base seront supprim\u00e9s : {0}"
},
{"S_PREP_OUI_START_MSG",
"## [START] Pr\u00e9paration de la d\u00e9sinstallation ##"
}, 
{"S_PREP_OUI_END_MSG",
"## [END] Pr\u00e9paration de la d\u00e9sinstallation ##"
}, 
{"S_ASK_LOCAL_HOST_NAME",
"L''outil de d\u00e9sinstallation a rep\u00e9r\u00e9 que le nom d''h\u00f4te local est {0}. Ce nom d''h\u00f4te local ne correspond \u00e0 aucun des noms de noeud dans l''inventaire. Saisissez un nom d''h\u00f4te local valide (sans la partie de domaine) : "
}, 
{"S_UNABLE_TO_READ_INV",
"L''outil de d\u00e9sinstallation a d\u00e9tect\u00e9 que Clusterware n''est pas configur\u00e9 sur cet ordinateur. L''outil n''a pas pu d\u00e9terminer la liste de noeuds \u00e0 partir de l''inventaire pour la raison suivante : {0}. Poursuite de la d\u00e9sinstallation locale."
},
{"S_ACTIVE_NODES_LIST_MSG",
"Les noeuds distants actifs sont {0}"
},
{"S_DIR_REMOVE_MSG",
"Suppression du r\u00e9pertoire ''{0}'' sur les noeuds ''{1}''"
},
{"S_REMOVE_GSM_START",
"## [START] D\u00e9configuration du gestionnaire des services globaux ##"
}, 
{"S_REMOVE_GSM_END",
"## [END] D\u00e9configuration du gestionnaire des services globaux ##"
},
{"S_OB_CLEANUP",
"V\u00e9rifiez les droits d''acc\u00e8s et le contenu de ''{0}'' sur les noeuds ''{1}''.\nSi aucun r\u00e9pertoire de base Oracle n''est associ\u00e9 \u00e0 ''{0}'', supprimez ''{0}'' et son contenu manuellement."
},
{"S_DEINSTALL_TFA",
"Ex\u00e9cutez ''{0}'' en tant qu''utilisateur root pour d\u00e9sinstaller FTA.\n"
},
{"S_GI_RAC_DIFFERENT_VERSION",
"L''utilitaire de d\u00e9sinstallation a d\u00e9tect\u00e9 que la version Real Application Cluster ({0}) est sup\u00e9rieure \u00e0 la version Grid Infrastructure ({1})"
},
{"S_CHECK_GIMR_START_MSG",
"## [START] Configuration de la v\u00e9rification du GIMR ##"
}, 
{"S_CHECK_GIMR_END_MSG",
"## [END] Configuration de la v\u00e9rification du GIMR ##"
}, 
{"S_CLEAN_GIMR_START_MSG",
"## [START] Mise \u00e0 jour de la configuration du GIMR ##"
}, 
{"S_CLEAN_GIMR_END_MSG",
"## [END] Mise \u00e0 jour de la configuration du GIMR ##"
}

};
	
	 
  /**
   * ListResourceBundle calls this when a lookup first needs the bundle's map. It copies every pair
   * into a hash map and answers later handleGetObject and key enumeration calls from that map, not
   * from this array. The order of the pairs therefore only matters for duplicates, where a later
   * key overrides an earlier one. The home-type labels with their numbers 1 to 7 are returned as
   * separate keys. Pairing a typed number with a type happens in code outside this table.
   */
  public Object[][] getContents()
   {
     // Returns the static array itself, not a copy, so every instance of this bundle shares one
     // table. Because the bundle snapshots the pairs into its own map on first use, changing an
     // element of the array after that point leaves lookups unchanged. A caller that mutates the
     // array before the first lookup alters what the bundle serves, for every locale that resolves
     // to this class.
     return mesgKey;
   }

}
