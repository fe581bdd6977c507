/*
 * Supplies the Spanish text for the deinstall tool's check and clean phases as a Java resource
 * bundle. A fixed table pairs each message key with a localized string, and getContents hands that
 * table to ListResourceBundle, which builds its lookup map from it. Callers fetch strings only by
 * key, so keys must match the other locale variants exactly while only the values are translated.
 * Many values carry numbered placeholders such as {0} and {1} for the caller to fill. Several
 * prompts end with a bracketed choice of answers. Nothing changes after class loading, since the
 * table is static and every instance shares it.
 */
package oracle.install.db.deinstall.core.resources;

import java.util.ListResourceBundle;

/**
 * Under the ResourceBundle naming rule, the _es suffix ties this class to Spanish locales.
 * ResourceBundle.getBundle finds it by its fully qualified class name, so renaming the class or
 * moving its package detaches this translation from lookups made with the base name. The inherited
 * getString and getObject answer from the map built out of getContents. A key missing here is then
 * looked up in the parent bundle, if one is set, and an unresolved key throws
 * MissingResourceException.
 */
public class CheckCleanResID_es  extends ListResourceBundle
{
   static final Object[][] mesgKey = {
 {"S_PING_UNKNOWN_HOST_ERR" ,"ping: host desconocido"},
 {"S_DIFF_REMOTE_NODES_ERR" ,"Los nodos remotos ''{0}'' especificados son diferentes del juego de nodos {1} detectado por la herramienta para este cluster. Corrija el error y vuelva a ejecutar la herramienta."},
 {"S_NO_LOCAL_NODE_ERR" ,"Falta el nodo local {1} en el juego de nodos {0} especificado. Corrija la entrada CLUSTER_NODES para incluir el nodo local y vuelva a ejecutar la herramienta."},
 {"S_USER_EQUIVALENCE_NOT_SET_ERR" ,"La equivalencia de usuarios no se ha definido en los nodos ''{0}''"},
 {"S_HOME_NOT_EXIST_IN_INVENTORY_MSG" ,"La herramienta ha detectado que el directorio ra\u00EDz {0} ''{1}'' especificado no est\u00E1 registrado en el inventario central actual ''{2}''. Si decide continuar utilizando la ubicaci\u00F3n del inventario actual, tenga en cuenta que el paso de desconexi\u00F3n de este directorio ra\u00EDz tendr\u00E1 como resultado una operaci\u00F3n incompleta. \u00BFDesea continuar? [s|n]:"},
 
 {"S_HOMES_STILL_EXISTING_MSG" ,"Advertencia: la herramienta ha detectado que existen otros directorios ra\u00EDz en el cluster que utilizan servicios del directorio ra\u00EDz ''{0}'' de Oracle Grid Infrastructure. Aseg\u00FArese de que todos los directorios ra\u00EDz de la base de datos de Real Application Cluster (RAC) est\u00E1n desinstalados antes de decidir desinstalar el directorio ra\u00EDz de la infraestructura de grid de Oracle.  Si decide continuar, tenga en cuenta que el resto de los directorios ra\u00EDz de la base de datos de RAC dejar\u00E1n de funcionar correctamente. \u00BFDesea continuar? [s|n]:"},
 {"S_CLUSTER_NODES_PROMPT" ,"Especifique una lista de nodos separados por comas en los que realizar la tarea de desinstalaci\u00F3n:"},
 {"S_CLUSTER_NODES_DETECTED_MSG" ,"La herramienta ha detectado que los nodos ''{0}'' est\u00E1n conectados al inventario central para el directorio ra\u00EDz ''{1}''. \u00BFDesea continuar? [s|n]:"},
 {"S_MISSING_NODES_IN_INVENTORY_MSG" ,"Los siguientes nodos {0} no est\u00E1n conectados al inventario central {1} del directorio ra\u00EDz {2}. Si decide continuar, la herramienta desinstalar\u00E1 el directorio ra\u00EDz en los nodos {3}."},
 {"S_HOME_PROMPT_MSG" ,"Especifique un directorio ra\u00EDz {0} v\u00E1lido para desinstalar:"},
 {"S_CLUSTERWARE_HOME_PROMPT_MSG" ,"Especifique un directorio ra\u00EDz de {0} v\u00E1lido:"},
 {"S_INVENTORY_PROMPT_MSG" ,"Especifique una ubicaci\u00F3n v\u00E1lida del inventario central para el directorio ra\u00EDz de Oracle ''{0}'' que desea desinstalar:"},
 {"S_SSH_CMD_TO_RUN_MSG" ,"Ejecute ''{0} -hosts \"{1}\" -user {2}'' desde el nodo local ''{3}'' y vuelva a ejecutar la herramienta. "},
 {"S_INACTIVE_NODES_WRN_PROMPT_MSG" ,"Advertencia: Se han detectado nodos inactivos."},
 {"S_INACTIVE_NODES_LIST_MSG" ,"Los nodos inactivos son {0}."},
 {"S_SILENT_ORACLE_HOME" ,"Directorio ra\u00EDz de Oracle no v\u00E1lido. Se ha salido del programa."},
 {"S_SILENT_CLUSTERWARE_HOME" ,"Directorio ra\u00EDz de infraestructura de Oracle Grid no v\u00E1lido. Se ha salido del programa."},
 {"S_SILENT_PRIV_HOME_EXIST" ,"Aseg\u00FArese de que todos los directorios ra\u00EDz de las bases de datos de Real Application Cluster (RAC) est\u00E1n desinstalados antes de decidir desinstalar el directorio ra\u00EDz de la infraestructura de grid de Oracle. Se ha salido del programa."},
 {"S_SILENT_INVENTORY" ,"Inventario central no v\u00E1lido. Se ha salido del programa."},
 {"S_SILENT_CLUSTER_NODES" ,"No se han especificado nodos de cluster para el directorio ra\u00EDz de Oracle. Se ha salido del programa."},  
 {"S_SYS_PROP_OUI" ,"No se ha definido la propiedad del sistema 'oracle.installer.oui_loc'. Defina esta propiedad antes de continuar con la aplicaci\u00F3n."},
 {"S_SYS_PROP_JRE" ,"No se ha definido la propiedad del sistema 'oracle.installer.jre_loc'. Defina esta propiedad antes de continuar con la aplicaci\u00F3n."},
 {"S_ORACLE_HOME_MSG" , "El directorio ra\u00EDz de Oracle seleccionado para la desinstalaci\u00F3n es: "},
 {"S_ORACLE_HOME_TYPE_MSG", "El tipo de directorio ra\u00EDz de Oracle seleccionado para la desinstalaci\u00F3n es: "},
 {"S_ORACLE_BASE_MSG" , "El directorio base de Oracle seleccionado para la desinstalaci\u00F3n es: "},
 {"S_ORACLE_HOME_CHECK_MSG" , "Comprobando la existencia de la ubicaci\u00F3n del directorio ra\u00EDz de Oracle "},
 {"S_INVENTORY_LOC_MSG" , "La ubicaci\u00F3n de inventario en la que se ha registrado el directorio ra\u00EDz de Oracle es: "},
 {"S_INVENTORY_LOC_CHECK_MSG" , "Comprobando la existencia de la ubicaci\u00F3n del inventario central "},
 {"S_GIMR_CHECK_MSG" , "Comprobando la existencia de GIMR "},
 {"S_ON_NODES_STR" , " en los nodos : "},
 {"S_DEINSTALL_OLD_CRS_HOME_MSG" , "Para realizar una limpieza completa del software Oracle Clusterware del sistema, desinstale los siguientes directorios ra\u00EDz antiguos. Consulte la gu\u00EDa de instalaci\u00F3n de Clusterware de la versi\u00F3n antigua correspondiente."},
 {"S_CLUSTERWARE_HOME_MSG" ,"El directorio ra\u00EDz de la infraestructura de Oracle Grid es: "},
 {"S_CLUSTERWARE_HOME_CHECK_MSG" ,"Comprobando la existencia del directorio ra\u00EDz de la infraestructura de Oracle Grid "},
 {"S_CLUSTER_NODES_MSG" , "Los nodos del cluster en los que se va a realizar la desinstalaci\u00F3n del directorio ra\u00EDz de Oracle son:"},
 {"S_CLUSTER_NODES_CHECK_MSG" , "Los siguientes nodos forman parte de este cluster: "},
 {"S_LOCAL_NODE_MSG" , "El nodo local desde el que se va a desinstalar el directorio ra\u00EDz de Oracle es: "},
 {"S_REMOTE_NODE_MSG" , "Los nodos remotos desde los que se va a desinstalar el directorio ra\u00EDz de Oracle son: "},
 {"S_CLEAN_INSTALL_START_MSG",  "## [START] Limpieza de instalaci\u00F3n de Oracle ##"},
 {"S_CLEAN_INSTALL_END_MSG",  "## [END] Limpieza de instalaci\u00F3n de Oracle ##"},
 {"S_CLEAN_INSTALL_SUCC_MSG",  "La herramienta de desinstalaci\u00F3n de Oracle ha limpiado correctamente los directorios temporales."},
 {"S_CLEAN_MANUAL_ORCL_CLUSTER_DIR",  "Ejecute ''rm -r {0}'' como ra\u00EDz en los nodos ''{1}'' al final de la sesi\u00F3n."},
 {"RACDB", "Base de Datos Oracle Real Application Cluster"},
 {"SIHA", "Infraestructura de Oracle Grid para un Servidor Aut\u00F3nomo"},
 {"SIDB", "Base de Datos de Instancia \u00DAnica Oracle"},
 {"CRS", "Infraestructura de Oracle Grid para un Cluster"},
 {"CLIENT", "Cliente de Oracle Database"},
 {"TG", "Gateway de Oracle Database"},
 {"GSM", "Oracle GSM"},
 {"S_ORACLE_HOME_NOT_EXIST_MSG", "El directorio ra\u00EDz de Oracle especificado no existe"},
 {"S_CHECK_INSTALL_START_MSG",  "## [START] Instalar configuraci\u00F3n de comprobaci\u00F3n ##"},
 {"S_CHECK_INSTALL_END_MSG",  "## [END] Instalar configuraci\u00F3n de comprobaci\u00F3n ##"},
 {"S_CLEAN_TEMPDIR",  "Limpie la operaci\u00F3n de instalaci\u00F3n eliminando el directorio temporal ''{0}'' en el nodo ''{1}''"},
 {"S_USER_VERIFY_HOME_VERSION",  "No se puede determinar el n\u00FAmero de versi\u00F3n del producto del directorio ra\u00EDz especificado. \u00BFLa versi\u00F3n del producto es al menos {0}? ({1} - S\u00ED, {2} - No) [{2}]"},
 {"S_YES_RESPONSE", "s"},
 {"S_NO_RESPONSE", "n"},
 {"S_HOME_VERSION_INVALID_ERR",  "La herramienta de desinstalaci\u00F3n soporta \u00FAnicamente los directorios ra\u00EDz que tengan el n\u00FAmero de versi\u00F3n \"{0}\" o superior. El directorio ra\u00EDz especificado no cumple este requisito."},
 {"S_CHECK_INSTALL_HOME_TYPE_MSG",  "La herramienta de desinstalaci\u00F3n no puede determinar el tipo de directorio ra\u00EDz necesario para desconfigurar el directorio ra\u00EDz seleccionado. Seleccione el tipo de directorio ra\u00EDz de Oracle que intenta desinstalar."},
 {"S_CHECK_INSTALL_HOME_TYPE_SIDB",  "Base de datos de instancia \u00FAnica: Introducir 1"},
 {"S_CHECK_INSTALL_HOME_TYPE_RACDB",  "Base de datos Real Application Cluster: Introducir 2"},
 {"S_CHECK_INSTALL_HOME_TYPE_CRS",  "Infraestructura de Grid para un cluster: Introducir 3"},
 {"S_CHECK_INSTALL_HOME_TYPE_HA",  "Infraestructura de Grid para un servidor aut\u00F3nomo: Introducir 4"},
 {"S_CHECK_INSTALL_HOME_TYPE_CLIENT",  "Directorio ra\u00EDz de Oracle de cliente: Introducir 5"},
 {"S_CHECK_INSTALL_HOME_TYPE_TG",  "Directorio ra\u00EDz de Oracle de gateways transparentes: Introducir 6"},
 {"S_CHECK_INSTALL_HOME_TYPE_GSM",  "Directorio Ra\u00EDz de Oracle GSM - Introducir 7"},
 {"S_CHECK_INSTALL_HOME_TYPE_INVALID",  "Tipo de directorio ra\u00EDz no v\u00E1lido."},
 {"S_CHECK_INSTALL_INVENTORY_LOCK",  "Excepci\u00F3n de bloqueo de destino no disponible al acceder a oraInventory. Pare todos los procesos runInstaller y vuelva a ejecutar la herramienta."},
 {"S_CHECK_INSTALL_INVENTORY_ACCESS_FAILURE",  "Excepci\u00F3n de E/S al acceder a oraInventory. Compruebe los permisos."},
 {"S_CHECK_INSTALL_INVENTORY_DOES_NOT_EXIST",  "El inventario no existe, la herramienta intentar\u00E1 buscar el tipo de directorio ra\u00EDz en paramfile o el entorno."},
 {"S_REMOVE_ORCLFMAP_MSG", "Ejecute ''rm -r /opt/ORCLfmap'' como ra\u00EDz en los nodos ''{0}'' al final de la sesi\u00F3n."},
 {"S_REMOVE_ORATAB_MSG", "Ejecute ''rm -r /etc/oratab'' como ra\u00EDz en los nodos ''{0}'' al final de la sesi\u00F3n."},
 {"S_REMOVE_ORATAB_MSG_SOLARIS", "Ejecute ''rm -r /var/opt/oracle/oratab'' como ra\u00EDz en los nodos ''{0}'' al final de la sesi\u00F3n."},
 {"S_WINPROD_COMPS_MSG", "Los productos Windows y .NET siguientes se desconfigurar\u00E1n del directorio ra\u00EDz de Oracle: "},
 {"S_WINPROD_SKIP_CHECK_CONFIG_MSG", "Saltando la comprobaci\u00F3n de configuraci\u00F3n de productos Windows y .NET"},
 {"S_WINPROD_SKIP_CLEAN_CONFIG_MSG", "Saltando la limpieza de configuraci\u00F3n de productos Windows y .NET"},
 {"S_CHECK_WINPROD_START_MSG", "## [START] Comprobando la configuraci\u00F3n de productos Windows y .NET ##"},
 {"S_CHECK_WINPROD_END_MSG", "## [END] Comprobando la configuraci\u00F3n de productos Windows y .NET ##"},
 {"S_CLEAN_WINPROD_START_MSG", "## [START] Eliminando la configuraci\u00F3n de productos Windows y .NET ##"},
 {"S_CLEAN_WINPROD_END_MSG", "## [END] Eliminando la configuraci\u00F3n de productos Windows y .NET ##"},
 {"S_CLEAN_WINSECUREHOME_START_MSG", "## [START] Eliminando la configuraci\u00F3n de usuario del directorio ra\u00EDz de Oracle ##"},
 {"S_CLEAN_WINSECUREHOME_END_MSG", "## [END] Eliminando la configuraci\u00F3n de usuario del directorio ra\u00EDz de Oracle ##"},
 {"S_REM_EXEC_SERVICE_NOT_RUNNING_MSG", "OracleRemExecServiceV2 no se est\u00E1 ejecutando en ''{0}''."},
 {"S_RUN_WINPROD_CLEANUP_MSG", "Ejecute los siguientes comandos de forma manual en ''{0}'' para eliminar los componentes Microsoft Windows .NET del directorio ra\u00EDz."},
 {"S_CHECK_CLUSTERWARE_DOWN_MSG", "\nADVERTENCIA:\nLa utilidad de desinstalaci\u00F3n ha detectado que los procesos de Oracle Clusterware no se est\u00E1n ejecutando en el nodo local y que, por lo tanto, las entradas de las bases de datos Real Application Cluster que se est\u00E1n desinstalando no se eliminar\u00E1n de Oracle Cluster Registry (OCR). Para desinstalar totalmente las bases de datos Real Application Cluster, se recomienda ejecutar la utilidad de desinstalaci\u00F3n con Oracle Clusterware en ejecuci\u00F3n.\n"},
 {"S_INSUFFICIENT_SPACE_ERROR_MSG", "\nError: la herramienta ha detectado que no hay suficiente espacio temporal ''{0}'' en los siguientes nodos:"},
 {"S_INSUFFICIENT_SPACE_ERROR_DTLS", "Nodo:''{0}''--> Valor Real:''{1}''--> Valor Esperado:''{2}''"},
 {"S_SUFFICIENT_SPACE_CHECK_MSG", "Comprobando si hay suficiente espacio temporal disponible en los nodos: ''{0}''"},
 {"S_SHOW_PROP_MSG", "Definiendo {0} como {1}"},
 {"S_CLUSTERWARE_DOWN_PROMPT_FOR_REMOTE_NODES", "\n La utilidad de desinstalaci\u00F3n no ha podido determinar la lista de nodos en la que se ha configurado este directorio ra\u00EDz, ya que los procesos de Oracle Clusterware no se est\u00E1n ejecutando en el nodo local."},
 {"S_YES_RESPONSE", "s"},
 {"S_NO_RESPONSE", "n"},
 {"S_ASK_REMOTE_NODES_OH_CLEAN_MSG", "\n \u00BFEst\u00E1 este directorio ra\u00EDz configurado en otros nodos? ({0} - s\u00ED, {1} - no) [{1}]:"},
 {"S_PROMPT_REMOTE_NODE_MSG", "\n Especifique una lista separada por comas de los nodos remotos para limpieza : "},
 {"S_CHECK_INVALID_REMOTE_NODES", "Nodos Remotos No V\u00E1lidos."},
 {"S_REMOTE_NODES_FOR_OLD_HOME_CLEANUP", "Nodos remotos en los que se suprimir\u00E1n los antiguos directorios ra\u00EDz: {0}"},
 {"S_PREP_OUI_START_MSG", "## [START] Prepar\u00E1ndose para Desinstalar ##"},
 {"S_PREP_OUI_END_MSG", "## [END] Prepar\u00E1ndose para Desinstalar ##"},
 {"S_ASK_LOCAL_HOST_NAME", "La herramienta de desinstalaci\u00F3n ha detectado que el nombre de host local es {0}. Este nombre de host local no coincide con ninguno de los nombres de nodo del inventario. Introduzca un nombre de host local v\u00E1lido (sin la parte de dominio) : "},
 {"S_UNABLE_TO_READ_INV", "La herramienta de desinstalaci\u00F3n ha detectado que el clusterware no est\u00E1 configurado en esta m\u00E1quina. La herramienta no ha podido determinar el inventario de lista de nodos debido a {0}. Por lo tanto, se continuar\u00E1 con la desinstalaci\u00F3n local."},
 {"S_ACTIVE_NODES_LIST_MSG", "Los nodos remotos activos son {0}"},
 {"S_DIR_REMOVE_MSG", "Eliminaci\u00F3n del directorio ''{0}'' en los nodos ''{1}''"},
 {"S_REMOVE_GSM_START", "## [START] Desconfigurando gestor de servicio global ##"},
 {"S_REMOVE_GSM_END", "## [END] Desconfigurando gestor de servicio global ##"},
 {"S_OB_CLEANUP", "Revise los permisos y el contenido de ''{0}'' en los nodos ''{1}''.\nSi no hay ning\u00FAn directorio ra\u00EDz de Oracle asociado a ''{0}'', suprima manualmente ''{0}'' y su contenido."},
 {"S_DEINSTALL_TFA", "Ejecute ''{0}'' como ra\u00EDz para desinstalar TFA.\n"},
 {"S_GI_RAC_DIFFERENT_VERSION",  "La utilidad de desinstalaci\u00F3n ha detectado que la versi\u00F3n de Real Application Cluster ({0}) es posterior a la versi\u00F3n de la infraestructura de grid ({1})"},
 {"S_CHECK_GIMR_START_MSG", "## [START] Configuraci\u00F3n de comprobaci\u00F3n de GIMR ##"},
 {"S_CHECK_GIMR_END_MSG", "## [END] Configuraci\u00F3n de comprobaci\u00F3n de GIMR ##"},
 {"S_CLEAN_GIMR_START_MSG", "## [START] Actualizaci\u00F3n de configuraci\u00F3n de GIMR ##"},
 {"S_CLEAN_GIMR_END_MSG", "## [END] Actualizaci\u00F3n de configuraci\u00F3n de GIMR ##"}
 };

   /**
    * Returns the key/value table that ListResourceBundle reads when it first needs its lookup map.
    * The library calls this once per bundle instance, on the first key lookup, and keeps the
    * resulting map from then on. An instance that has already loaded will not see later edits to
    * the array. Where a value is later passed through java.text.MessageFormat, a doubled single
    * quote prints as one quote: ''{0}'' with 0 set to node1 shows 'node1'. A lone single quote
    * would open a quoted span in which placeholders are not replaced.
    */
   public Object[][] getContents()
   {
       // The shared static array itself is returned, not a copy. Any caller that writes into it
       // changes the rows seen by every bundle instance that loads afterwards, and lookups on
       // instances that loaded earlier keep their old values.
       return mesgKey;
   }
}
