/*
 * Supplies Simplified Chinese text for the deinstall tool's check and clean phases as a list
 * resource bundle, so that a ResourceBundle lookup for the zh_CN locale resolves each message key
 * to one of these strings. Each entry pairs a key with a pattern, and many patterns carry numbered
 * placeholders such as {0} for a caller to fill in. When a pattern is formatted with
 * java.text.MessageFormat, a doubled single quote becomes one literal quote, so ''{0}'' with the
 * argument node1 prints 'node1'. The table is a single static array shared by every instance.
 * getContents hands that array to ListResourceBundle, which builds its key lookup from it on first
 * use.
 */
package oracle.install.db.deinstall.core.resources;

import java.util.ListResourceBundle;

/**
 * The zh_CN suffix on the class name is how ResourceBundle.getBundle matches this class for a
 * Simplified Chinese locale. Any key missing here is looked up in the parent bundle, which the
 * usual fallback to less specific locale names selects.
 */
public class CheckCleanResID_zh_CN extends ListResourceBundle {
  /**
   * Each row is a pair of key then value. The key must be a String, and neither part may be null,
   * or ListResourceBundle fails while building its map. S_YES_RESPONSE and S_NO_RESPONSE each
   * appear twice; the rows are put into a map in order, so the later pair replaces the earlier
   * one, and because both pairs carry the same text the result is unchanged. Placeholder numbers
   * follow the caller's argument order rather than their position in the sentence:
   * S_SSH_CMD_TO_RUN_MSG puts {3} after {0} to {2}, and S_USER_VERIFY_HOME_VERSION uses {2} twice,
   * so one argument fills both spots.
   */
  static final Object[][] mesgKey = { 
    { "S_PING_UNKNOWN_HOST_ERR", "试通：未知主机"}, 
    { "S_DIFF_REMOTE_NODES_ERR", "指定的远程节点 ''{0}'' 与工具检测到的此集群的节点集 {1} 不同。请更正错误并重新运行工具。"}, 
    { "S_NO_LOCAL_NODE_ERR", "指定的节点集 {0} 缺少本地节点 {1}。请更正 CLUSTER_NODES 条目以包含该本地节点并重新运行工具。"}, 
    { "S_USER_EQUIVALENCE_NOT_SET_ERR", "未在节点 ''{0}'' 上设置等同用户"}, 
    { "S_HOME_NOT_EXIST_IN_INVENTORY_MSG", "工具检测到指定的{0}主目录 ''{1}'' 未注册到当前主产品清单 ''{2}''。如果确定继续使用当前产品清单位置, 则请注意, 此主目录的分离主目录步骤将是不完整的操作。是否继续? [y|n]:"}, 
    { "S_HOMES_STILL_EXISTING_MSG", "警告: 工具检测到集群中存在其他正在使用 Oracle Grid Infrastructure 主目录 ''{0}'' 的服务的主目录。请确保先卸载所有 Real Application Cluster (RAC) 数据库主目录, 然后再选择卸载 Oracle Grid Infrastructure 主目录。如果选择继续, 则请注意, 其他 RAC 数据库主目录将无法正常工作。是否继续? [y|n]:"}, 
    { "S_CLUSTER_NODES_PROMPT", "指定以逗号分隔的节点列表, 将针对这些节点执行卸载任务:"}, 
    { "S_CLUSTER_NODES_DETECTED_MSG", "工具检测到节点 ''{0}'' 已附加到主目录 ''{1}'' 的主产品清单。是否继续? [y|n]:"}, 
    { "S_MISSING_NODES_IN_INVENTORY_MSG", "以下节点{0}未附加到主目录 {2} 的主产品清单{1}。如果选择继续, 工具将在节点{3}上卸载该主目录。"}, 
    { "S_HOME_PROMPT_MSG", "指定要卸载的有效{0}主目录:"}, 
    { "S_CLUSTERWARE_HOME_PROMPT_MSG", "指定有效的 {0} 主目录:"}, 
    { "S_INVENTORY_PROMPT_MSG", "为要卸载的 Oracle 主目录 ''{0}'' 指定有效的主产品清单位置:"}, 
    { "S_SSH_CMD_TO_RUN_MSG", "从本地节点 ''{3}'' 运行 ''{0} -hosts \"{1}\" -user {2}'', 然后重新运行工具。"}, 
    { "S_INACTIVE_NODES_WRN_PROMPT_MSG", "警告: 检测到不活动的节点。"}, 
    { "S_INACTIVE_NODES_LIST_MSG", "不活动的节点为 {0}。"}, 
    { "S_SILENT_ORACLE_HOME", "Oracle 主目录无效。已退出程序。"}, 
    { "S_SILENT_CLUSTERWARE_HOME", "Oracle Grid Infrastructure 主目录无效。已退出程序。"}, 
    { "S_SILENT_PRIV_HOME_EXIST", "请确保先卸载所有 Real Application Cluster (RAC) 数据库主目录, 然后再选择卸载 Oracle Grid Infrastructure 主目录。已退出程序。"}, 
    { "S_SILENT_INVENTORY", "主产品清单无效。已退出程序。"}, 
    { "S_SILENT_CLUSTER_NODES", "未指定 Oracle 主目录的集群节点。已退出程序。"}, 
    { "S_SYS_PROP_OUI", "尚未设置系统属性 'oracle.installer.oui_loc'。请先设置此属性, 然后再继续执行应用程序。"}, 
    { "S_SYS_PROP_JRE", "尚未设置系统属性 'oracle.installer.jre_loc'。请先设置此属性, 然后再继续执行应用程序。"}, 
    { "S_ORACLE_HOME_MSG", "选定进行卸载的 Oracle 主目录为:"}, 
    { "S_ORACLE_HOME_TYPE_MSG", "选定进行卸载的 Oracle 主目录类型为:"}, 
    { "S_ORACLE_BASE_MSG", "选定进行卸载的 Oracle 基目录为:"}, 
    { "S_ORACLE_HOME_CHECK_MSG", "检查 Oracle 主目录位置是否存在 "}, 
    { "S_INVENTORY_LOC_MSG", "Oracle 主目录注册到的产品清单位置为: "}, 
    { "S_INVENTORY_LOC_CHECK_MSG", "检查主产品清单位置是否存在 "}, 
    { "S_GIMR_CHECK_MSG", "检查是否存在 GIMR "}, 
    { "S_ON_NODES_STR", " 位于节点："}, 
    { "S_DEINSTALL_OLD_CRS_HOME_MSG", "要从系统中完全清除 Oracle Clusterware 软件, 请卸载以下旧集群件主目录。有关详细信息, 请参阅相应旧发行版的集群件安装指南。"}, 
    { "S_CLUSTERWARE_HOME_MSG", "Oracle Grid Infrastructure 主目录为: "}, 
    { "S_CLUSTERWARE_HOME_CHECK_MSG", "检查 Oracle Grid Infrastructure 主目录是否存在 "}, 
    { "S_CLUSTER_NODES_MSG", "将执行 Oracle 主目录卸载的集群节点为:"}, 
    { "S_CLUSTER_NODES_CHECK_MSG", "以下节点属于此集群: "}, 
    { "S_LOCAL_NODE_MSG", "将卸载 Oracle 主目录的本地节点为:"}, 
    { "S_REMOTE_NODE_MSG", "将卸载 Oracle 主目录的远程节点为:"}, 
    { "S_CLEAN_INSTALL_START_MSG", "## [开始] Oracle 安装清除 ##"}, 
    { "S_CLEAN_INSTALL_END_MSG", "## [结束] Oracle 安装清除 ##"}, 
    { "S_CLEAN_INSTALL_SUCC_MSG", "Oracle 卸载工具已成功清除临时目录。"}, 
    { "S_CLEAN_MANUAL_ORCL_CLUSTER_DIR", "当会话结束时在节点 ''{1}'' 上以 root 身份运行 ''rm -r {0}''。"}, 
    { "RACDB", "Oracle Real Application Cluster 数据库"}, 
    { "SIHA", "独立服务器的 Oracle Grid Infrastructure"}, 
    { "SIDB", "Oracle 单实例数据库"}, 
    { "CRS", "集群的 Oracle Grid Infrastructure"}, 
    { "CLIENT", "Oracle Database Client"}, 
    { "TG", "Oracle Database Gateway"}, 
    { "GSM", "Oracle GSM"}, 
    { "S_ORACLE_HOME_NOT_EXIST_MSG", "您指定的 Oracle 主目录不存在"}, 
    { "S_CHECK_INSTALL_START_MSG", "## [开始] 安装检查配置 ##"}, 
    { "S_CHECK_INSTALL_END_MSG", "## [结束] 安装检查配置 ##"}, 
    { "S_CLEAN_TEMPDIR", "清除安装操作将在节点 ''{1}'' 上删除临时目录 ''{0}''"}, 
    { "S_USER_VERIFY_HOME_VERSION", "无法确定指定主目录的产品版本号。产品版本是否至少为 {0} ({1} - 是, {2} - 否)? [{2}]"}, 
    { "S_YES_RESPONSE", "y"}, 
    { "S_NO_RESPONSE", "n"}, 
    { "S_HOME_VERSION_INVALID_ERR", "卸载工具仅支持具有 ''{0}'' 或更高版本号的主目录。指定的主目录不符合此要求。"}, 
    { "S_CHECK_INSTALL_HOME_TYPE_MSG", "卸载工具无法确定取消配置所选主目录所需的主目录类型。请选择要尝试卸载的 Oracle 主目录的类型。"}, 
    { "S_CHECK_INSTALL_HOME_TYPE_SIDB", "单实例数据库 - 输入 1"}, 
    { "S_CHECK_INSTALL_HOME_TYPE_RACDB", "Real Application Cluster 数据库 - 输入 2"}, 
    { "S_CHECK_INSTALL_HOME_TYPE_CRS", "集群的网格基础结构 - 输入 3"}, 
    { "S_CHECK_INSTALL_HOME_TYPE_HA", "独立服务器的网格基础结构 - 输入 4"}, 
    { "S_CHECK_INSTALL_HOME_TYPE_CLIENT", "客户机 Oracle 主目录 - 输入 5"}, 
    { "S_CHECK_INSTALL_HOME_TYPE_TG", "透明网关 Oracle 主目录 - 输入 6"}, 
    { "S_CHECK_INSTALL_HOME_TYPE_GSM", "GSM Oracle 主目录 - 输入 7"}, 
    { "S_CHECK_INSTALL_HOME_TYPE_INVALID", "主目录类型无效。"}, 
    { "S_CHECK_INSTALL_INVENTORY_LOCK", "访问 oraInventory 时出现目标锁不可用异常错误。请停止所有 runInstaller 进程并重新运行工具。"}, 
    { "S_CHECK_INSTALL_INVENTORY_ACCESS_FAILURE", "访问 oraInventory 时出现 IO 异常错误。请检查权限。"}, 
    { "S_CHECK_INSTALL_INVENTORY_DOES_NOT_EXIST", "产品清单不存在, 工具将尝试在 paramfile 或环境中查找主目录类型。"}, 
    { "S_REMOVE_ORCLFMAP_MSG", "当会话结束时在节点 ''{0}'' 上以 root 身份运行 ''rm -r /opt/ORCLfmap''。"}, 
    { "S_REMOVE_ORATAB_MSG", "当会话结束时在节点 ''{0}'' 上以 root 身份运行 ''rm -r /etc/oratab''。"}, 
    { "S_REMOVE_ORATAB_MSG_SOLARIS", "当会话结束时在节点 ''{0}'' 上以 root 身份运行 ''rm -r /var/opt/oracle/oratab''。"}, 
    { "S_WINPROD_COMPS_MSG", "以下 Windows 和 .NET 产品将从 Oracle 主目录取消配置:"}, 
    { "S_WINPROD_SKIP_CHECK_CONFIG_MSG", "跳过 Windows 和 .NET 产品配置检查"}, 
    { "S_WINPROD_SKIP_CLEAN_CONFIG_MSG", "跳过 Windows 和 .NET 产品配置清除"}, 
    { "S_CHECK_WINPROD_START_MSG", "## [开始] 检查 Windows 和 .NET 产品配置 ##"}, 
    { "S_CHECK_WINPROD_END_MSG", "## [结束] 检查 Windows 和 .NET 产品配置 ##"}, 
    { "S_CLEAN_WINPROD_START_MSG", "## [开始] 删除 Windows 和 .NET 产品配置 ##"}, 
    { "S_CLEAN_WINPROD_END_MSG", "## [结束] 删除 Windows 和 .NET 产品配置 ##"}, 
    { "S_CLEAN_WINSECUREHOME_START_MSG", "## [START] 删除 Oracle 主目录用户配置 ##"}, 
    { "S_CLEAN_WINSECUREHOME_END_MSG", "## [END] 删除 Oracle 主目录用户配置 ##"}, 
    { "S_REM_EXEC_SERVICE_NOT_RUNNING_MSG", "OracleRemExecServiceV2 未在 ''{0}'' 上运行。"}, 
    { "S_RUN_WINPROD_CLEANUP_MSG", "在 ''{0}'' 上手动运行以下命令可从主目录中删除 Microsoft Windows .NET 组件。"}, 
    { "S_CHECK_CLUSTERWARE_DOWN_MSG", "\n警告!\n卸载实用程序检测到 Oracle Clusterware 进程没有在本地节点上运行, 因此不会从 Oracle 集群注册表 (OCR) 中删除正卸载的 Real Application Cluster 数据库项。要完全卸载 Real Application Cluster 数据库, 建议在运行 Oracle Clusterware 时运行卸载实用程序。\n"}, 
    { "S_INSUFFICIENT_SPACE_ERROR_MSG", "\n错误: 工具已检测到以下节点上的临时空间 ''{0}'' 不足:"}, 
    { "S_INSUFFICIENT_SPACE_ERROR_DTLS", "节点: ''{0}''--> 实际值: ''{1}''--> 预期值: ''{2}''"}, 
    { "S_SUFFICIENT_SPACE_CHECK_MSG", "正在检查以下节点上是否有足够的临时空间可用: ''{0}''"}, 
    { "S_SHOW_PROP_MSG", "将 {0} 设置为 {1}"}, 
    { "S_CLUSTERWARE_DOWN_PROMPT_FOR_REMOTE_NODES", "\n 卸载实用程序无法确定已配置此主目录的节点列表, 因为 Oracle Clusterware 进程未在本地节点上运行。"}, 
    { "S_YES_RESPONSE", "y"}, 
    { "S_NO_RESPONSE", "n"}, 
    { "S_ASK_REMOTE_NODES_OH_CLEAN_MSG", "\n 此主目录是否在其他节点上配置 ({0} - 是, {1} - 否)?[{1}]:"}, 
    { "S_PROMPT_REMOTE_NODE_MSG", "\n 指定要清除的远程节点的逗号分隔列表: "}, 
    { "S_CHECK_INVALID_REMOTE_NODES", "远程节点无效。"}, 
    { "S_REMOTE_NODES_FOR_OLD_HOME_CLEANUP", "将在其中删除旧主目录的远程节点: {0}"}, 
    { "S_PREP_OUI_START_MSG", "## [开始] 准备卸载 ##"}, 
    { "S_PREP_OUI_END_MSG", "## [结束] 准备卸载 ##"}, 
    { "S_ASK_LOCAL_HOST_NAME", "卸载工具搜索到本地主机名为{0}。此本地主机名与产品清单中的任何节点名都不匹配。请输入有效的本地主机名 (不含域部分): "}, 
    { "S_UNABLE_TO_READ_INV", "卸载工具检测到在此计算机上未配置集群件。由于{0}, 工具未能从产品清单中确定节点列表。因此, 将继续执行本地卸载。"}, 
    { "S_ACTIVE_NODES_LIST_MSG", "活动远程节点为{0}"}, 
    { "S_DIR_REMOVE_MSG", "正在删除节点 ''{1}'' 上的目录 ''{0}''"}, 
    { "S_REMOVE_GSM_START", "## [开始] 取消配置全局服务管理器 ##"}, 
    { "S_REMOVE_GSM_END", "## [结束] 取消配置全局服务管理器 ##"}, 
    { "S_OB_CLEANUP", "复查节点 ''{1}'' 上的 ''{0}'' 的权限和内容。\n如果没有 Oracle 主目录与 ''{0}'' 相关联, 请手动删除 ''{0}'' 及其内容。"}, 
    { "S_DEINSTALL_TFA", "以 root 用户身份运行 ''{0}'' 以卸载 tfa。\n"}, 
    { "S_GI_RAC_DIFFERENT_VERSION", "卸载实用程序检测到 Real Application Cluster 版本 ({0}) 高于网格基础结构版本 ({1})"}, 
    { "S_CHECK_GIMR_START_MSG", "## [开始] GIMR 检查配置 ##"}, 
    { "S_CHECK_GIMR_END_MSG", "## [结束] GIMR 检查配置 ##"}, 
    { "S_CLEAN_GIMR_START_MSG", "## [开始] GIMR 配置更新 ##"}, 
    { "S_CLEAN_GIMR_END_MSG", "## [结束] GIMR 配置更新 ##"}, 
};
  /**
   * ListResourceBundle calls this when a key is first requested and builds its lookup from the
   * rows returned. Row order therefore matters only where a key repeats. Adding a message means
   * adding a row whose key matches the one the callers request.
   */
  @Override
  public Object[][] getContents() {
    // The static table is reached through the instance reference. The same array object is
    // returned on every call, so all instances of this bundle read one shared set of rows.
    return this.mesgKey;
  }
}
