/*
 * Supplies the Traditional Chinese (Taiwan) text for the deinstall tool's check and clean phases,
 * as a ListResourceBundle keyed by message identifiers. When a caller asks
 * ResourceBundle.getBundle for the CheckCleanResID base name with the zh_TW locale, this class is
 * chosen by its name suffix. The bundle then calls getContents to build its key-to-value lookup
 * the first time a key is read. The table holds prompts, errors, progress banners, home-type
 * display names and single-letter yes/no replies. Many values carry positional placeholders such
 * as {0} that the caller fills in, and the only state is the static table.
 */
package oracle.install.db.deinstall.core.resources;

import java.util.ListResourceBundle;

/**
 * Lookups go by exact key string, so a key that is renamed here but not in the other locale
 * bundles will not match. Under the standard ResourceBundle chain, a key missing from this class
 * is looked up in its parent bundles instead.
 */
public class CheckCleanResID_zh_TW
  extends ListResourceBundle
{
  /**
   * Each row is a two-element pair: a String key, then a non-null value. ListResourceBundle throws
   * when it loads a row whose key is not a String or whose key or value is null. Doubled single
   * quotes around a placeholder are MessageFormat escapes for a literal apostrophe. For example,
   * formatting "節點 ''{0}''" with the argument node1 gives 節點 'node1'. Placeholder numbers refer to
   * argument positions, not to order in the text. S_MISSING_NODES_IN_INVENTORY_MSG uses {0}, {2},
   * {1} and then {3}, so a translation may reorder them freely, but it must keep the same indices.
   * S_YES_RESPONSE and S_NO_RESPONSE each appear twice. The loader copies the rows into a map in
   * array order, so the later row replaces the earlier one. Both rows hold identical values, so
   * the loaded result is the same either way. Embedded "\n" sequences start and end the multi-line
   * warning and error texts, so removing them changes how those messages sit in the console
   * output.
   */
  static final Object[][] mesgKey =
  { { "S_PING_UNKNOWN_HOST_ERR", "偵測: 不明的主機" },

    { "S_DIFF_REMOTE_NODES_ERR", "指定的遠端節點 ''{0}'' 和此叢集的工具偵測到的一組節點 {1} 不同.  請更正錯誤, 然後重新執行該工具." },

    { "S_NO_LOCAL_NODE_ERR", "指定的一組節點 {0} 遺漏本機節點 {1}.  請更正 CLUSTER_NODES 項目, 使其包括本機節點, 然後重新執行工具." },

    { "S_USER_EQUIVALENCE_NOT_SET_ERR", "節點 ''{0}'' 上未設定使用者等化" },

    { "S_HOME_NOT_EXIST_IN_INVENTORY_MSG", "工具偵測到指定的 {0} 本位目錄 ''{1}'' 未在目前的主要產品目錄 ''{2}'' 註冊. 如果您決定繼續使用目前的產品目錄位置, 那麼, 請注意, 此本位目錄的取消連附本位目錄步驟將會是不完全的作業. 要繼續嗎? [y|n]:" },

    { "S_HOMES_STILL_EXISTING_MSG", "警告: 工具偵測到叢集中有其他本位目錄正在使用 Oracle Grid Infrastructure 本位目錄 ''{0}'' 中的服務.  選擇解除安裝 Oracle Grid Infrastructure 本位目錄之前, 請確定先將所有 Real Application Cluster (RAC) 資料庫本位目錄解除安裝.  如果您選擇繼續, 那麼, 請注意, 其他 RAC 資料庫本位目錄將無法正常運作. 要繼續嗎? [y|n]:" },

    { "S_CLUSTER_NODES_PROMPT", "指定要執行解除安裝工作的節點清單 (使用逗號區隔):" },

    { "S_CLUSTER_NODES_DETECTED_MSG", "工具偵測到節點 ''{0}'' 連附至本位目錄 ''{1}'' 的主要產品目錄. 要繼續嗎? [y|n]:" },

    { "S_MISSING_NODES_IN_INVENTORY_MSG", "下列節點 {0} 未連附到本位目錄 {2} 的主要產品目錄 {1}. 如果您選擇繼續, 工具將會解除安裝節點 {3} 上的本位目錄." },

    { "S_HOME_PROMPT_MSG", "指定一個要解除安裝的有效 {0} 本位目錄:" },

    { "S_CLUSTERWARE_HOME_PROMPT_MSG", "指定有效的 {0} 本位目錄:" },

    { "S_INVENTORY_PROMPT_MSG", "指定一個您想要解除安裝之 Oracle 本位目錄 ''{0}'' 的有效主要產品目錄位置:" },

    { "S_SSH_CMD_TO_RUN_MSG",
        "從本機節點 ''{3}'' 執行 ''{0} -hosts \"{1}\" -user {2}'', 然後重新執行工具. " },

    { "S_INACTIVE_NODES_WRN_PROMPT_MSG", "警告: 偵測到非作用中的節點." },

    { "S_INACTIVE_NODES_LIST_MSG", "非作用中的節點為 {0}." },

    { "S_SILENT_ORACLE_HOME", "無效的 Oracle 本位目錄. 已結束程式." },

    { "S_SILENT_CLUSTERWARE_HOME", "無效的 Oracle Grid Infrastructure 本位目錄. 已結束程式." },

    { "S_SILENT_PRIV_HOME_EXIST",
        "選擇解除安裝 Oracle Grid Infrastructure 本位目錄之前, 請確定先將所有 Real Application Cluster (RAC) 資料庫本位目錄解除安裝. 已結束程式." },

    { "S_SILENT_INVENTORY", "無效的主要產品目錄. 已結束程式." },

    { "S_SILENT_CLUSTER_NODES", "未指定 Oracle 本位目錄的叢集節點. 已結束程式." },

    { "S_SYS_PROP_OUI", "未設定 'oracle.installer.oui_loc' 系統特性. 繼續執行應用程式之前, 請先設定此特性." },

    { "S_SYS_PROP_JRE", "未設定 'oracle.installer.jre_loc' 系統特性. 繼續執行應用程式之前, 請先設定此特性." },

    { "S_ORACLE_HOME_MSG", "選取以供解除安裝的 Oracle 本位目錄為: " },

    { "S_ORACLE_HOME_TYPE_MSG", "選取以供解除安裝的 Oracle 本位目錄類型為: " },

    { "S_ORACLE_BASE_MSG", "選取以供解除安裝的 Oracle 基本目錄為: " },

    { "S_ORACLE_HOME_CHECK_MSG", "檢查 Oracle 本位目錄位置是否存在" },

    { "S_INVENTORY_LOC_MSG", "註冊 Oracle 本位目錄的產品目錄位置為: " },

    { "S_INVENTORY_LOC_CHECK_MSG", "檢查主要產品目錄位置是否存在" },

    { "S_GIMR_CHECK_MSG", "檢查 GIMR 是否存在" },

    { "S_ON_NODES_STR", " 於節點: " },

    { "S_DEINSTALL_OLD_CRS_HOME_MSG", "若要徹底清除系統中的 Oracle Clusterware 軟體, 請解除安裝下列的舊叢集軟體本位目錄. 請參考各個舊版本的叢集軟體安裝手冊以瞭解詳細資訊." },

    { "S_CLUSTERWARE_HOME_MSG", "Oracle Grid Infrastructure 本位目錄為: " },

    { "S_CLUSTERWARE_HOME_CHECK_MSG", "檢查 Oracle Grid Infrastructure 本位目錄是否存在" },

    { "S_CLUSTER_NODES_MSG", "將執行 Oracle 本位目錄解除安裝的叢集節點為:" },

    { "S_CLUSTER_NODES_CHECK_MSG", "下列節點為此叢集的一部分: " },

    { "S_LOCAL_NODE_MSG", "要解除安裝 Oracle 本位目錄的本機節點為: " },

    { "S_REMOTE_NODE_MSG", "要解除安裝 Oracle 本位目錄的遠端節點為: " },

    { "S_CLEAN_INSTALL_START_MSG", "## [開始] Oracle 安裝清除 ##" },

    { "S_CLEAN_INSTALL_END_MSG", "## [結束] Oracle 安裝清除 ##" },

    { "S_CLEAN_INSTALL_SUCC_MSG", "Oracle 解除安裝工具已順利清除暫存目錄." },

    { "S_CLEAN_MANUAL_ORCL_CLUSTER_DIR", "在階段作業結束時, 以 root 身分在節點 ''{1}'' 上執行 ''rm -r {0}''." },

    { "RACDB", "Oracle Real Application Cluster 資料庫" },

    { "SIHA", "獨立伺服器適用的 Oracle Grid Infrastructure" },

    { "SIDB", "Oracle 單一執行處理資料庫" },

    { "CRS", "叢集適用的 Oracle Grid Infrastructure" }, { "CLIENT", "Oracle Database Client" },
    { "TG", "Oracle Database Gateway" }, { "GSM", "Oracle GSM" },

    { "S_ORACLE_HOME_NOT_EXIST_MSG", "您指定的 Oracle 本位目錄不存在" },

    { "S_CHECK_INSTALL_START_MSG", "## [開始] 安裝檢查組態 ##" },

    { "S_CHECK_INSTALL_END_MSG", "## [結束] 安裝檢查組態 ##" },

    { "S_CLEAN_TEMPDIR", "清除安裝作業正在移除節點 ''{1}'' 上的暫存目錄 ''{0}''" },

    { "S_USER_VERIFY_HOME_VERSION", "無法判斷指定之本位目錄的產品版本編號. 產品版本至少為 {0} ({1} - 是, {2} - 否)? [{2}]" },

    { "S_YES_RESPONSE", "y" }, { "S_NO_RESPONSE", "n" },

    { "S_HOME_VERSION_INVALID_ERR", "解除安裝工具僅支援版本編號為 ''{0}'' 或更新的本位目錄.  指定的本位目錄不符合這項需求." },

    { "S_CHECK_INSTALL_HOME_TYPE_MSG", "解除安裝工具無法判斷取消設定所選本位目錄所需的本位目錄類型. 請選取您嘗試解除安裝之 Oracle 本位目錄的類型." },

    { "S_CHECK_INSTALL_HOME_TYPE_SIDB", "單一執行處理資料庫 - 輸入1" },

    { "S_CHECK_INSTALL_HOME_TYPE_RACDB", "Real Application Cluster 資料庫 - 輸入 2" },

    { "S_CHECK_INSTALL_HOME_TYPE_CRS", "叢集適用的 Grid Infrastructure - 輸入 3" },

    { "S_CHECK_INSTALL_HOME_TYPE_HA", "獨立伺服器適用的 Grid Infrastructure - 輸入 4" },

    { "S_CHECK_INSTALL_HOME_TYPE_CLIENT", "從屬端 Oracle 本位目錄 - 輸入 5" },

    { "S_CHECK_INSTALL_HOME_TYPE_TG", "通透閘道 Oracle 本位目錄 - 輸入 6" },

    { "S_CHECK_INSTALL_HOME_TYPE_GSM", "GSM Oracle 本位目錄 - 輸入 7" },

    { "S_CHECK_INSTALL_HOME_TYPE_INVALID", "無效的本位目錄類型." },

    { "S_CHECK_INSTALL_INVENTORY_LOCK", "存取 oraInventory 時發生無法鎖定目標的異常狀況.  請停止所有 runInstaller 處理作業, 然後重新執行工具." },

    { "S_CHECK_INSTALL_INVENTORY_ACCESS_FAILURE", "存取 oraInventory 時發生 IO 異常狀況.  請檢查權限." },

    { "S_CHECK_INSTALL_INVENTORY_DOES_NOT_EXIST", "產品目錄不存在, 工具將會嘗試從參數檔或環境尋找「本位目錄類型」." },

    { "S_REMOVE_ORCLFMAP_MSG", "在階段作業結束時, 以 root 身分在節點 ''{0}'' 執行 ''rm -r /opt/ORCLfmap''." },

    { "S_REMOVE_ORATAB_MSG", "在階段作業結束時, 以 root 身分在節點 ''{0}'' 執行 ''rm -r /etc/oratab''." },

    { "S_REMOVE_ORATAB_MSG_SOLARIS", "在階段作業結束時, 以 root 身分在節點 ''{0}'' 執行 ''rm -r /var/opt/oracle/oratab''." },

    { "S_WINPROD_COMPS_MSG", "下列 Windows 和 .NET 產品將從 Oracle 本位目錄取消設定 : " },

    { "S_WINPROD_SKIP_CHECK_CONFIG_MSG", "略過 Windows 和 .NET 產品組態檢查" },

    { "S_WINPROD_SKIP_CLEAN_CONFIG_MSG", "略過 Windows 和 .NET 產品組態清除" },

    { "S_CHECK_WINPROD_START_MSG", "## [開始] 檢查 Windows 和 .NET 產品組態 ##" },

    { "S_CHECK_WINPROD_END_MSG", "## [結束] 檢查 Windows 和 .NET 產品組態 ##" },

    { "S_CLEAN_WINPROD_START_MSG", "## [開始] 移除 Windows 和 .NET 產品組態 ##" },

    { "S_CLEAN_WINPROD_END_MSG", "## [結束] 移除 Windows 和 .NET 產品組態 ##" },

    { "S_CLEAN_WINSECUREHOME_START_MSG", "## [開始] 移除 Oracle 本位目錄使用者組態 ##" },

    { "S_CLEAN_WINSECUREHOME_END_MSG", "## [結束] 移除 Oracle 本位目錄使用者組態 ##" },

    { "S_REM_EXEC_SERVICE_NOT_RUNNING_MSG", "OracleRemExecServiceV2 未在 ''{0}'' 上執行." },

    { "S_RUN_WINPROD_CLEANUP_MSG",
        "在 ''{0}'' 手動執行下列命令, 以從本位目錄移除 Microsoft Windows .NET 元件." },

    { "S_CHECK_CLUSTERWARE_DOWN_MSG",
        "\n警告!\n解除安裝公用程式偵測到 Oracle Clusterware 處理作業並未在本機節點上執行, 因此正在解除安裝的 Real Application Cluster 資料庫項目將不會從 Oracle Cluster Registry (OCR) 中移除. 為了將 Real Application Cluster 資料庫完整解除安裝, 建議在 Oracle Clusterware 處於執行中的情況下執行解除安裝公用程式.\n" },

    { "S_INSUFFICIENT_SPACE_ERROR_MSG", "\n錯誤: 工具偵測到下列節點上的暫存空間 ''{0}'' 不足:" },

    { "S_INSUFFICIENT_SPACE_ERROR_DTLS", "節點:''{0}''--> 實際值:''{1}''--> 預期值:''{2}''" },

    { "S_SUFFICIENT_SPACE_CHECK_MSG", "檢查節點上是否有足夠的暫存空間: ''{0}''" },

    { "S_SHOW_PROP_MSG", "正在將 {0} 設為 {1}" },

    { "S_CLUSTERWARE_DOWN_PROMPT_FOR_REMOTE_NODES",
        "\n 解除安裝公用程式無法判斷已設定此本位目錄的節點清單, 因為 Oracle Clusterware 處理作業並未在本機節點上執行." },

    { "S_YES_RESPONSE", "y" }, { "S_NO_RESPONSE", "n" },

    { "S_ASK_REMOTE_NODES_OH_CLEAN_MSG",
        "\n 是否已在其他節點上設定此本位目錄 ({0} - 是, {1} - 否)?[{1}]:" },

    { "S_PROMPT_REMOTE_NODE_MSG", "\n 指定要清除之遠端節點的清單 (使用逗號區隔): " },

    { "S_CHECK_INVALID_REMOTE_NODES", "無效的遠端節點." },

    { "S_REMOTE_NODES_FOR_OLD_HOME_CLEANUP", "要清除舊本位目錄的遠端節點: {0}" },

    { "S_PREP_OUI_START_MSG", "## [開始] 準備解除安裝 ##" },

    { "S_PREP_OUI_END_MSG", "## [結束] 準備解除安裝 ##" },

    { "S_ASK_LOCAL_HOST_NAME", "解除安裝工具發現的本機主機名稱為 {0}. 這個本機主機名稱與產品目錄中的任何節點名稱都不相符. 請輸入有效的本機主機名稱 (不含網域部分): " },

    { "S_UNABLE_TO_READ_INV", "解除安裝工具偵測到此機器上未設定「叢集軟體」. 工具無法從產品目錄判斷節點清單, 因為 {0}. 因此, 將繼續進行本機解除安裝." },

    { "S_ACTIVE_NODES_LIST_MSG", "作用中的遠端節點為 {0}" },

    { "S_DIR_REMOVE_MSG", "正在移除節點 ''{1}'' 上的目錄 ''{0}''" },

    { "S_REMOVE_GSM_START", "## [START] 取消設定全域服務管理程式 ##" },

    { "S_REMOVE_GSM_END", "## [END] 取消設定全域服務管理程式 ##" },

    { "S_OB_CLEANUP",
        "請複查節點 ''{1}'' 上 ''{0}'' 的權限與內容.\n若沒有和 ''{0}'' 關聯的 Oracle 本位目錄, 請手動刪除 ''{0}'' 及其內容." },

    { "S_DEINSTALL_TFA", "以 root 使用者身分執行 ''{0}'' 以解除安裝 tfa.\n" },

    { "S_GI_RAC_DIFFERENT_VERSION", "解除安裝公用程式偵測到 Real Application Cluster 版本 ({0}) 比 Grid Infrastructure 版本 ({1}) 新" },

    { "S_CHECK_GIMR_START_MSG", "## [開始] GIMR 檢查組態 ##" },

    { "S_CHECK_GIMR_END_MSG", "## [結束] GIMR 檢查組態 ##" },

    { "S_CLEAN_GIMR_START_MSG", "## [開始] GIMR 組態更新 ##" },

    { "S_CLEAN_GIMR_END_MSG", "## [結束] GIMR 組態更新 ##" } };

  /**
   * ListResourceBundle calls this lazily, on the first key lookup rather than at construction. It
   * then caches the entries, so later lookups do not call it again.
   */
  @Override
  public Object[][] getContents()
  {
    // The same static array is returned on every call, not a fresh copy. That works because the
    // standard loader reads it once into its own map. Any change made to the array after that load
    // does not reach a bundle that has already been loaded.
    return mesgKey;
  }
}
