/*
 * Supplies German text for a deinstall tool's check and clean phases as a ListResourceBundle,
 * where each row pairs a String key with a message or prompt template. Java's ResourceBundle
 * lookup loads this class for a German locale when the requested base name is CheckCleanResID. It
 * then calls getContents once and keeps the rows in a map keyed by the first column. Callers fetch
 * text by key and fill placeholders such as {0} themselves. The class holds no state beyond the
 * static table.
 */
package oracle.install.db.deinstall.core.resources;

import java.util.ListResourceBundle;

/**
 * Needs to stay public with its implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates locale bundles reflectively by class name. Any key absent from
 * this table is looked up in the parent bundle that getBundle chains behind it, normally the base
 * CheckCleanResID. So a missing German row falls back to the parent's text instead of failing, as
 * long as the parent defines that key.
 */
public class CheckCleanResID_de extends ListResourceBundle
{
  /**
   * Each row must have exactly two cells: a non-null String key and a non-null value.
   * ListResourceBundle raises NullPointerException for a null in either cell and
   * ClassCastException for a non-String key when it first builds its lookup map. A repeated key
   * simply replaces the earlier row in that map. S_YES_RESPONSE and S_NO_RESPONSE each appear
   * twice with the same "j" and "n", so lookups give the same result either way. Templates follow
   * java.text.MessageFormat syntax: {n} marks an argument and a doubled apostrophe prints as one.
   * For example, S_DIR_REMOVE_MSG formatted with "/tmp/x" and "node1" gives "Verzeichnis '/tmp/x'
   * auf Knoten 'node1' entfernen".
   */
  static final Object[][] mesgKey = {
    { "S_PING_UNKNOWN_HOST_ERR", "Ping: Unbekannter Host" },
    { "S_DIFF_REMOTE_NODES_ERR", "Die angegebenen Remoteknoten ''{0}'' unterscheiden sich von der Knotengruppe {1}, die von dem Tool für dieses Cluster erkannt wurde. Korrigieren Sie den Fehler, und führen Sie das Tool erneut aus." },
    { "S_NO_LOCAL_NODE_ERR", "In der angegebenen Knotengruppe {0} fehlt der lokale Knoten {1}. Korrigieren Sie den Eintrag CLUSTER_NODES, um den lokalen Knoten aufzunehmen, und führen Sie das Tool erneut aus." },
    { "S_USER_EQUIVALENCE_NOT_SET_ERR", "User Equivalence ist auf den Knoten ''{0}'' nicht gesetzt" },
    { "S_HOME_NOT_EXIST_IN_INVENTORY_MSG", "Das Tool hat erkannt, dass das angegebene {0}-Home ''{1}'' nicht im aktuellen zentralen Bestandsverzeichnis ''{2}'' registriert ist. Wenn Sie das aktuelle Bestandsverzeichnis weiterhin verwenden, beachten Sie, dass der Schritt zur Aufhebung der Home-Zuordnung für dieses Home unvollständig ist. Möchten Sie fortfahren? [J|N]:" },
    { "S_HOMES_STILL_EXISTING_MSG", "Warnung: Das Tool hat erkannt, dass weitere Homes im Cluster vorhanden sind, die Dienste des Oracle Grid Infrastructure-Homes ''{0}'' in Anspruch nehmen. Stellen Sie sicher, dass alle Real Application Cluster (RAC)-Datenbank-Homes deinstalliert sind, bevor Sie das Oracle Grid Infrastructure-Home deinstallieren. Wenn Sie fortfahren, beachten Sie, dass die anderen RAC-Datenbank-Homes nicht mehr ordnungsgemäß funktionieren. Möchten Sie fortfahren? [J|N]:" },
    { "S_CLUSTER_NODES_PROMPT", "Geben Sie eine durch Komma getrennte Liste von Knoten an, auf denen die Deinstallationsaufgabe ausgeführt werden soll:" },
    { "S_CLUSTER_NODES_DETECTED_MSG", "Das Tool hat ermittelt, dass die Knoten ''{0}'' dem zentralen Bestandsverzeichnis für das Home ''{1}'' zugeordnet sind. Möchten Sie fortfahren? [j|n]:" },
    { "S_MISSING_NODES_IN_INVENTORY_MSG", "Die folgenden Knoten {0} sind nicht dem zentralen Bestandsverzeichnis {1} für das Home {2} zugeordnet. Wenn Sie fortfahren, deinstalliert das Tool das Home auf den Knoten {3}." },
     { "S_HOME_PROMPT_MSG", "Geben Sie ein gültiges {0}-Home zur Deinstallation an:" },
    { "S_CLUSTERWARE_HOME_PROMPT_MSG", "Geben Sie ein gültiges {0}-Home an:" },
    { "S_INVENTORY_PROMPT_MSG", "Geben Sie ein gültiges Verzeichnis des zentralen Bestandsverzeichnisses für das Oracle Home \"{0}\" an, das Sie deinstallieren möchten." },
    { "S_SSH_CMD_TO_RUN_MSG", "Führen Sie ''{0} -hosts \"{1}\" -user {2}'' auf dem lokalen Knoten ''{3}'' aus, und führen Sie das Tool dann erneut aus. " },
    { "S_INACTIVE_NODES_WRN_PROMPT_MSG", "Warnung: Inaktive Knoten ermittelt." },
    { "S_INACTIVE_NODES_LIST_MSG", "Inaktive Knoten: {0}." },
    { "S_SILENT_ORACLE_HOME", "Ungültiges Oracle Home. Programm beendet." },
    { "S_SILENT_CLUSTERWARE_HOME", "Ungültiges Oracle Grid Infrastructure-Home. Programm beendet." },
    { "S_SILENT_PRIV_HOME_EXIST", "Stellen Sie sicher, dass alle Real Application Cluster (RAC-)Datenbank-Homes deinstalliert sind, bevor Sie das Oracle Grid Infrastructure-Home deinstallieren. Programm geschlossen." },
    { "S_SILENT_INVENTORY", "Ungültiges zentrales Bestandsverzeichnis. Programm beendet." },
    { "S_SILENT_CLUSTER_NODES", "Cluster-Knoten für Oracle Home sind nicht angegeben. Programm beendet." },
    { "S_SYS_PROP_OUI", "Systemeigenschaft 'oracle.installer.oui_loc' ist nicht gesetzt. Legen Sie diese Eigenschaft fest, bevor Sie mit der Anwendung fortfahren." },
    { "S_SYS_PROP_JRE", "Systemeigenschaft 'oracle.installer.jre_loc' ist nicht gesetzt. Legen Sie diese Eigenschaft fest, bevor Sie mit der Anwendung fortfahren." },
    { "S_ORACLE_HOME_MSG", "Das für die Deinstallation ausgewählte Oracle Home lautet: "},
    { "S_ORACLE_HOME_TYPE_MSG", "Der für die Deinstallation ausgewählte Oracle Home-Typ lautet: "},
    { "S_ORACLE_BASE_MSG", "Die für die Deinstallation ausgewählte Oracle Base lautet: "},
    { "S_ORACLE_HOME_CHECK_MSG", "Prüfung auf Vorhandensein des Speicherortes des Oracle Home"},
    { "S_INVENTORY_LOC_MSG", "Speicherort des Bestandsverzeichnisses, in dem das Oracle Home registriert ist:"},
    { "S_INVENTORY_LOC_CHECK_MSG", "Prüfung auf Vorhandensein des zentralen Bestandsverzeichnisses "},    
    { "S_GIMR_CHECK_MSG", "Prüfung auf Vorhandensein von GIMR "},
    { "S_ON_NODES_STR", " auf Knoten: "},
    { "S_DEINSTALL_OLD_CRS_HOME_MSG", "Um die Oracle Clusterware-Software vollständig aus dem System zu entfernen, deinstallieren Sie die folgenden alten Clusterware-Homes. Einzelheiten zum alten Release finden Sie im Clusterware-Installationshandbuch." },
    { "S_CLUSTERWARE_HOME_MSG", "Oracle Grid Infrastructure-Home: " },
    { "S_CLUSTERWARE_HOME_CHECK_MSG", "Prüfung auf Vorhandensein des Oracle Grid Infrastructure-Home " },
    { "S_CLUSTER_NODES_MSG", "Die Clusterknoten, auf denen die Deinstallation des Oracle Home durchgeführt werden, lauten:" },
    { "S_CLUSTER_NODES_CHECK_MSG", "Die folgenden Knoten sind Bestandteil dieses Clusters:" },
    { "S_LOCAL_NODE_MSG", "Der lokale Knoten, von dem aus das Oracle Home deinstalliert wird, lautet: "},
    { "S_REMOTE_NODE_MSG", "Die Remoteknoten, von denen aus das Oracle Home deinstalliert wird, lauten: "},
    { "S_CLEAN_INSTALL_START_MSG", "## [START] Bereinigen Oracle-Installation ##" },
    { "S_CLEAN_INSTALL_END_MSG", "## [END] Bereinigen Oracle-Installation ##" },
    { "S_CLEAN_INSTALL_SUCC_MSG", "Das Oracle-Deinstallationstool hat die temporären Verzeichnisse erfolgreich bereinigt." },
    { "S_CLEAN_MANUAL_ORCL_CLUSTER_DIR", "Führen Sie \"rm -r {0}\" als Root auf Knoten \"{1}\" am Ende der Session aus."},
    { "RACDB", "Oracle RAC-Datenbank" },
    { "SIHA", "Oracle Grid Infrastructure für einen Standalone-Server" },
    { "SIDB", "Oracle-Einzelinstanzdatenbank" },
    { "CRS", "Oracle Grid Infrastructure für ein Cluster" },
    { "CLIENT", "Oracle Database-Client" },
    { "TG", "Oracle Database-Gateway" },
    { "GSM", "Oracle GSM" },
    { "S_ORACLE_HOME_NOT_EXIST_MSG", "Das angegebene Oracle Home ist nicht vorhanden"},
    { "S_CHECK_INSTALL_START_MSG", "## [START] Konfiguration der Installationsprüfung ##" },
    { "S_CHECK_INSTALL_END_MSG", "## [END] Konfiguration der Installationsprüfung ##" },
    { "S_CLEAN_TEMPDIR", "Bei Bereinigung der Installation wird das temporäre Verzeichnis ''{0}'' auf Knoten ''{1}'' entfernt" },
    { "S_USER_VERIFY_HOME_VERSION", "Die Produktversionsnummer des angegebenen Home kann nicht ermittelt werden. Ist die Produktversion mindestens {0} ({1} - ja, {2} - nein)? [{2}]"},
    { "S_YES_RESPONSE", "j"},
    { "S_NO_RESPONSE", "n"},
    { "S_HOME_VERSION_INVALID_ERR", "Das Deinstallationstool unterstützt nur Homes mit einer Versionsnummer von \"{0}\" oder höher. Das angegebene Home erfüllt diese Anforderung nicht."},
    { "S_CHECK_INSTALL_HOME_TYPE_MSG", "Das Deinstallationstool kann den Home-Typ nicht bestimmen, der zur Dekonfiguration des ausgewählten Home erforderlich ist. Wählen Sie den Typ des Oracle Home aus, das deinstalliert werden soll."},
    { "S_CHECK_INSTALL_HOME_TYPE_SIDB", "Einzelinstanzdatenbank - Geben Sie 1 ein"},
    { "S_CHECK_INSTALL_HOME_TYPE_RACDB", "Real Application Cluster-Datenbank - Geben Sie 2 ein"},
    { "S_CHECK_INSTALL_HOME_TYPE_CRS", "Grid Infrastructure für ein Cluster - Geben Sie 3 ein"},
    { "S_CHECK_INSTALL_HOME_TYPE_HA", "Grid Infrastructure für einen Standalone-Server - Geben Sie 4 ein"},
    { "S_CHECK_INSTALL_HOME_TYPE_CLIENT", "Client-Oracle Home - Geben Sie 5 ein"},
    { "S_CHECK_INSTALL_HOME_TYPE_TG", "Oracle Home für Transparent Gateways - Geben Sie 6 ein"},
    { "S_CHECK_INSTALL_HOME_TYPE_GSM", "GSM Oracle Home - 7 eingeben"},
    { "S_CHECK_INSTALL_HOME_TYPE_INVALID", "Ungültiger Home-Typ."},
    { "S_CHECK_INSTALL_INVENTORY_LOCK", "Zielsperre nicht verfügbar. Ausnahme beim Zugriff auf oraInventory. Stoppen Sie alle runInstaller-Prozesse, und starten Sie das Tool neu."},
    { "S_CHECK_INSTALL_INVENTORY_ACCESS_FAILURE", "IO-Ausnahme beim Zugriff auf oraInventory. Prüfen Sie die Berechtigungen."},
    { "S_CHECK_INSTALL_INVENTORY_DOES_NOT_EXIST", "Bestandsverzeichnis ist nicht vorhanden. Das Tool versucht, den Home-Typ aus der Parameterdatei oder der Umgebung zu ermitteln."},
    { "S_REMOVE_ORCLFMAP_MSG", "Führen Sie am Ende der Session als Root \"rm -r /opt/ORCLfmap\" auf Knoten \"{0}\" aus." },
    { "S_REMOVE_ORATAB_MSG", "Führen Sie am Ende der Session als Root \"rm -r /etc/oratab\" auf Knoten \"{0}\" aus." },
    { "S_REMOVE_ORATAB_MSG_SOLARIS", "Führen Sie am Ende der Session als Root \"rm -r /var/opt/oracle/oratab\" auf Knoten \"{0}\" aus." },
    { "S_WINPROD_COMPS_MSG", "Die folgenden Windows- und Windows .NET-Produkte werden vom Oracle Home-Verzeichnis aus dekonfiguriert: "},
    { "S_WINPROD_SKIP_CHECK_CONFIG_MSG", "Konfigurationsprüfung für Windows- und Windows .NET-Produkte überspringen"},
    { "S_WINPROD_SKIP_CLEAN_CONFIG_MSG", "Konfigurationsbereinigung für Windows- und Windows .NET-Produkte überspringen"},
    { "S_CHECK_WINPROD_START_MSG", "## [START] Konfiguration von Windows- und .NET-Produkten prüfen ##" },
    { "S_CHECK_WINPROD_END_MSG", "## [END] Konfiguration von Windows- und .NET-Produkten prüfen ##" },
    { "S_CLEAN_WINPROD_START_MSG", "## [START] Konfiguration von Windows- und .NET-Produkten entfernen ##" },
    { "S_CLEAN_WINPROD_END_MSG", "## [END] Konfiguration von Windows- und .NET-Produkten entfernen ##" },
    { "S_CLEAN_WINSECUREHOME_START_MSG", "## [START] Entfernen von Oracle Home-Benutzerkonfiguration ##" },
    { "S_CLEAN_WINSECUREHOME_END_MSG", "## [END] Entfernen von Oracle Home-Benutzerkonfiguration ##" },
    { "S_REM_EXEC_SERVICE_NOT_RUNNING_MSG", "OracleRemExecServiceV2 wird nicht auf \"{0}\" ausgeführt."},
    { "S_RUN_WINPROD_CLEANUP_MSG", "Führen Sie die folgenden Befehle manuell auf ''{0}'' aus, um Microsoft Windows .NET-Komponenten aus dem Home zu entfernen." },
    { "S_CHECK_CLUSTERWARE_DOWN_MSG", "\nWARNUNG\nDas Deinstallationsutility hat ermittelt, dass keine Oracle Clusterware-Prozesse auf dem lokalen Knoten ausgeführt werden. Deshalb werden Einträge von RAC-Clusterdatenbanken, die deinstalliert werden, nicht aus Oracle Cluster Registry (OCR) entfernt. Für eine vollständige Deinstallation von RAC-Clusterdatenbanken wird empfohlen, das Deinstallationsutility auszuführen, während Oracle Clusterware gestartet ist.\n" },
    { "S_INSUFFICIENT_SPACE_ERROR_MSG", "\nFehler: Tool hat nicht ausreichenden temporären Speicherplatz ''{0}'' auf den folgenden Knoten ermittelt:" },
    { "S_INSUFFICIENT_SPACE_ERROR_DTLS", "Knoten:''{0}''--> Tatsächlicher Wert:''{1}''--> Erwarteter Wert:''{2}''" },
    { "S_SUFFICIENT_SPACE_CHECK_MSG", "Auf Verfügbarkeit von ausreichendem temporären Speicherplatz auf Knoten wird geprüft: ''{0}''" },
    { "S_SHOW_PROP_MSG", "Für {0} wird {1} festgelegt" },
    { "S_CLUSTERWARE_DOWN_PROMPT_FOR_REMOTE_NODES", "\n Deinstallationsutility kann die Liste der Knoten nicht bestimmen, auf denen dieses Home-Verzeichnis konfiguriert ist, da die Oracle Clusterware-Prozesse nicht auf dem lokalen Knoten ausgeführt werden." },
    { "S_YES_RESPONSE", "j" },
    { "S_NO_RESPONSE", "n" },
    { "S_ASK_REMOTE_NODES_OH_CLEAN_MSG", "\n Ist dieses Home-Verzeichnis auf anderen Knoten konfiguriert ({0} \u2013 ja, {1} \u2013 nein)? [{1}]:" },
    { "S_PROMPT_REMOTE_NODE_MSG", "\n Geben Sie eine per Komma getrennte Liste der zu bereinigenden Remoteknoten an: " },
    { "S_CHECK_INVALID_REMOTE_NODES", "Ungültige Remoteknoten." },
    { "S_REMOTE_NODES_FOR_OLD_HOME_CLEANUP", "Remoteknoten, auf denen alte Home-Verzeichnisse gelöscht werden: {0}" },
    { "S_PREP_OUI_START_MSG", "## [START] Vorbereitung zum Deinstallieren ##" },
    { "S_PREP_OUI_END_MSG", "## [END] Vorbereitung zum Deinstallieren ##" },
    { "S_ASK_LOCAL_HOST_NAME", "Das Deinstallationstool hat den lokalen Hostnamen {0} erkannt. Dieser lokale Hostname stimmt mit keinem der Knotennamen im Bestand überein. Geben Sie einen gültigen lokalen Hostnamen (ohne Domainanteil) ein: "}, 
    { "S_UNABLE_TO_READ_INV", "Das Deinstallationstool hat erkannt, dass Clusterware auf diesem Rechner nicht konfiguriert ist. Das Tool konnte die Knotenliste aus folgendem Grund nicht aus dem Bestand bestimmen: {0}. Daher wird die lokale Deinstallation fortgesetzt."}, 
    { "S_ACTIVE_NODES_LIST_MSG", "Aktive Remoteknoten lauten {0}" },
    { "S_DIR_REMOVE_MSG", "Verzeichnis ''{0}'' auf Knoten ''{1}'' entfernen" },
    { "S_REMOVE_GSM_START", "## [START] Globaler Servicemanager wird dekonfiguriert ##" },
    { "S_REMOVE_GSM_END", "## [END] Globaler Servicemanager wird dekonfiguriert ##" },
    { "S_OB_CLEANUP", "Prüfen Sie die Berechtigungen und den Inhalt von ''{0}'' auf Knoten ''{1}''.\nWenn keine Oracle Homes mit ''{0}'' verknüpft sind, löschen Sie ''{0}'' und den entsprechenden Inhalt." }, 
    { "S_DEINSTALL_TFA", "Führen Sie ''{0}'' als root aus, um tfa zu deinstallieren.\n" },
    { "S_GI_RAC_DIFFERENT_VERSION", "Deinstallationsutility hat festgestellt, dass Real Application Cluster-Version ({0}) höher als die Grid Infrastructure-Version ({1}) ist" },
    { "S_CHECK_GIMR_START_MSG", "## [START] GIMR-Konfigurationsprüfung ##" },
    { "S_CHECK_GIMR_END_MSG", "## [END] GIMR-Konfigurationsprüfung ##" },
    { "S_CLEAN_GIMR_START_MSG", "## [START] Aktualisierung der GIMR-Konfiguration ##" },
    { "S_CLEAN_GIMR_END_MSG", "## [END] Aktualisierung der GIMR-Konfiguration ##" }
  };

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle calls this the first
   * time any key is requested, copies the pairs into its own map, and answers later lookups from
   * that map. getBundle also caches the bundle instance, so the table is normally read once per
   * class loader and locale. Any edit to the rows must keep the two-cell String-key shape
   * described on the field, or that first lookup fails for the whole bundle.
   */
  public Object[][] getContents()
  {
    // Every instance hands back the same array, so the messages are identical across instances and
    // across threads that share this class.
    return mesgKey;
  }
}
