/*
 * Supplies the Korean text of the deinstall tool's messages as a list resource bundle. A static
 * table pairs each string key with its message, and getContents hands that table to
 * ListResourceBundle; ResourceBundle.getBundle picks this class for a Korean locale and looks up
 * any key missing here in the parent chain it builds. Most messages are patterns in the
 * java.text.MessageFormat form, with numbered placeholders such as {0} and doubled apostrophes.
 * Callers must pass arguments in the numbered order each entry expects. Other entries are plain
 * labels, yes/no prompts ending in [y|n], section banners between matching START and END keys, and
 * the Korean names of home types under the keys RACDB, SIHA, SIDB, CRS, CLIENT, TG and GSM.
 */
package oracle.install.db.deinstall.core.resources;

import java.util.ListResourceBundle;

/**
 * Korean messages used by the deinstall tool while checking and cleaning an Oracle installation.
 */

public class CheckCleanResID_ko extends ListResourceBundle {

	/**
	 * Each row is a two-element pair: the lookup key as a String first, then the message text.
	 * When formatted with MessageFormat, a doubled apostrophe prints as one literal apostrophe and
	 * each {n} is replaced by argument n. For example, S_INSUFFICIENT_SPACE_ERROR_DTLS with
	 * arguments node1, 10 and 20 renders as 노드:'node1'--> 실제 값:'10'--> 필요한 값:'20'. Placeholders
	 * need not appear in numeric order, as in S_MISSING_NODES_IN_INVENTORY_MSG, which places {2}
	 * before {1}. In S_SSH_CMD_TO_RUN_MSG, the \" escapes are Java string quotes, not
	 * MessageFormat syntax.
	 */
	static final Object[][] mesgKey = {
	 	
	 	 { "S_PING_UNKNOWN_HOST_ERR",
	 	     "핑: 알 수 없는 호스트"},
	 	 
	 	 { "S_DIFF_REMOTE_NODES_ERR",
	 	 	 "지정된 원격 노드 ''{0}''은(는) 이 클러스터에 대한 툴에서 감지된 {1} 노드 집합과 다릅니다. 오류를 수정하고 툴을 재실행하십시오."},
	 	 
	 	 { "S_NO_LOCAL_NODE_ERR",
	 	 	 "지정된 {0} 노드 집합에 로컬 노드 {1}이(가) 누락되었습니다. CLUSTER_NODES 항목을 수정하여 로컬 노드를 포함하고 툴을 재실행하십시오."},
	 	 
	 	 { "S_USER_EQUIVALENCE_NOT_SET_ERR",
	 	 	 "''{0}'' 노드에 사용자 equivalence가 설정되지 않았습니다."},
	 	 
	 	 { "S_HOME_NOT_EXIST_IN_INVENTORY_MSG",
	 	 	 "지정된 {0} 홈 ''{1}''이(가) 현재 중앙 인벤토리 ''{2}''에 등록되어 있지 않습니다. 현재 인벤토리 위치를 계속 사용할 경우 이 홈에 대한 홈 분리 단계가 미완료 작업으로 남습니다. 계속하겠습니까? [y|n]:"},
	 	 
	 	 { "S_HOMES_STILL_EXISTING_MSG",
	 	     "경고: Oracle Grid Infrastructure 홈 ''{0}''의 서비스를 사용 중인 다른 홈이 클러스터에 존재합니다. Oracle Grid Infrastructure 홈 설치를 해제하도록 선택하기 전에 모든 RAC(Real Application Cluster) 데이터베이스 홈 설치가 해제되었는지 확인하십시오. 계속하도록 선택하면 다른 RAC 데이터베이스 홈이 더 이상 제대로 작동하지 않습니다. 계속하겠습니까? [y|n]:"},
	 	 
	 	 { "S_CLUSTER_NODES_PROMPT",
	 	 	 "설치 해제 작업을 수행할 노드를 콤마로 구분된 목록으로 지정하십시오."},
	 	 
	 	 { "S_CLUSTER_NODES_DETECTED_MSG",
	 	 	 "툴에서 ''{0}'' 노드가 ''{1}'' 홈에 대한 중앙 인벤토리에 연결되어 있는 것으로 감지되었습니다. 계속하겠습니까? [y|n]:"},
	 	 
	 	 { "S_MISSING_NODES_IN_INVENTORY_MSG",
	 	 	 "다음 노드 {0}이(가) {2} 홈의 중앙 인벤토리 {1}에 연결되어 있지 않습니다. 계속하도록 선택하면 {3} 노드에서 홈 설치가 해제됩니다."},
	 	 
	 	 { "S_HOME_PROMPT_MSG",
	 	 	 "설치 해제할 적합한 {0} 홈을 지정하십시오."},
	 
	 	 { "S_CLUSTERWARE_HOME_PROMPT_MSG",
	 	     "적합한 {0} 홈 지정:"},
	 	     
	 	 { "S_INVENTORY_PROMPT_MSG",
	 	     "설치 해제할 Oracle 홈 ''{0}''에 대한 중앙 인벤토리의 적합한 위치를 지정하십시오."},
	 	 
	 	 { "S_SSH_CMD_TO_RUN_MSG",
	 	     "로컬 노드 ''{3}''에서 ''{0} -hosts \"{1}\" -user {2}''을(를) 실행하고 툴을 재실행하십시오. "},
	 	             
	 	 { "S_INACTIVE_NODES_WRN_PROMPT_MSG",
	 	     "경고: 비활성 노드가 감지되었습니다."},
	 	 
	 	 { "S_INACTIVE_NODES_LIST_MSG",
	 	 	 "비활성 노드는 {0}입니다."},
	 	 
	 	 { "S_SILENT_ORACLE_HOME",
 	 	     "부적합한 Oracle 홈입니다. 프로그램을 종료합니다."},
	 	     
	 	 { "S_SILENT_CLUSTERWARE_HOME",
	 	     "부적합한 Oracle Grid Infrastructure 홈입니다. 프로그램을 종료합니다."},
	 	     
	 	 { "S_SILENT_PRIV_HOME_EXIST",
	 	     "Oracle Grid Infrastructure 홈 설치를 해제하도록 선택하기 전에 모든 RAC(Real Application Cluster) 데이터베이스 홈 설치가 해제되었는지 확인하십시오. 프로그램을 종료했습니다."},
	 	 
	 	 { "S_SILENT_INVENTORY",
 	         "부적합한 중앙 인벤토리입니다. 프로그램을 종료합니다."},
	 	         
	 	 { "S_SILENT_CLUSTER_NODES",
			 "Oracle 홈에 대한 클러스터 노드가 지정되지 않았습니다. 프로그램을 종료합니다."},
	 			 
	 	 { "S_SYS_PROP_OUI",
				 "시스템 속성 'oracle.installer.oui_loc'가 설정되지 않았습니다. 응용 프로그램을 계속하기 전에 이 속성을 설정하십시오."},
	 			 
	 	 { "S_SYS_PROP_JRE",
				 "시스템 속성 'oracle.installer.jre_loc'가 설정되지 않았습니다. 응용 프로그램을 계속하기 전에 이 속성을 설정하십시오."},
		 			 		 	         	         	         	         

	 	 { "S_ORACLE_HOME_MSG",
                "설치 해제를 위해 선택된 Oracle 홈: "},
               
         { "S_ORACLE_HOME_TYPE_MSG",
                "설치 해제를 위해 선택된 Oracle 홈 유형: "},
                
         { "S_ORACLE_BASE_MSG",
                "설치 해제를 위해 선택된 Oracle 기본 위치: "},
        
	 	 { "S_ORACLE_HOME_CHECK_MSG",
	     	"Oracle 홈 위치의 존재 여부를 확인하는 중 "},
	     	
         { "S_INVENTORY_LOC_MSG",
                "등록된 Oracle 홈이 있는 인벤토리 위치: "},
               
        { "S_INVENTORY_LOC_CHECK_MSG",
                "중앙 인벤토리 위치의 존재 여부를 확인하는 중 "},
        
        { "S_GIMR_CHECK_MSG",
        		"GIMR의 존재 여부 확인 중 "},
               
        { "S_ON_NODES_STR",
                " 노드: "},
               
        { "S_DEINSTALL_OLD_CRS_HOME_MSG",
                "시스템에서 Oracle Clusterware 소프트웨어를 완전히 지우려면 다음 이전 클러스터웨어 홈을 제거하십시오. 자세한 내용은 각 이전 릴리스의 클러스터웨어 설치 설명서를 참조하십시오."},
        
        { "S_CLUSTERWARE_HOME_MSG",
        		"Oracle Grid Infrastructure 홈: "},
        	
        { "S_CLUSTERWARE_HOME_CHECK_MSG",
        		"Oracle Grid Infrastructure 홈의 존재 여부를 확인하는 중 "},
        
        { "S_CLUSTER_NODES_MSG",
                "Oracle 홈 설치 해제가 수행될 클러스터 노드:"},
               
        { "S_CLUSTER_NODES_CHECK_MSG",
                "이 클러스터에 속한 노드: "},
               
        { "S_LOCAL_NODE_MSG",
                "Oracle 홈 설치가 해제될 로컬 노드: "},
                
        { "S_REMOTE_NODE_MSG",
                "Oracle 홈 설치가 해제될 원격 노드: "},
                
        { "S_CLEAN_INSTALL_START_MSG",
                "## [시작] Oracle 설치 지우기 ##"},
     
         { "S_CLEAN_INSTALL_END_MSG",
                "## [종료] Oracle 설치 지우기 ##"},
                
        { "S_CLEAN_INSTALL_SUCC_MSG",
                "Oracle 설치 해제 툴이 임시 디렉토리를 성공적으로 정리했습니다."},
                
        { "S_CLEAN_MANUAL_ORCL_CLUSTER_DIR",
                 "세션 종료 시 ''{1}'' 노드에서 루트로 ''rm -r {0}''을(를) 실행하십시오."}, 
                
        { "RACDB",
                "Oracle Real Application Cluster 데이터베이스"}, 
                
        { "SIHA",
                "독립형 서버용 Oracle Grid Infrastructure"}, 
                
         { "SIDB",
                "Oracle 단일 인스턴스 데이터베이스"}, 
                
         { "CRS",
                "클러스터용 Oracle Grid Infrastructure"}, 
                
          { "CLIENT",
                "Oracle Database 클라이언트"}, 
                
          { "TG",
                "Oracle Database 게이트웨이"}, 
                
          { "GSM",
                "Oracle GSM"}, 
                
          { "S_ORACLE_HOME_NOT_EXIST_MSG",
                "지정한 Oracle 홈이 존재하지 않습니다."}, 
                
          { "S_CHECK_INSTALL_START_MSG",
                "## [시작] 설치 확인 구성 ##"}, 
         
          { "S_CHECK_INSTALL_END_MSG",
                "## [종료] 설치 확인 구성 ##"}, 
                
          { "S_CLEAN_TEMPDIR",
                "''{1}'' 노드에서 임시 디렉토리 ''{0}''을(를) 제거하는 설치 작업 정리"},
                
          { "S_USER_VERIFY_HOME_VERSION",
                "지정된 홈의 제품 버전 번호를 확인할 수 없습니다. 제품 버전이 최소한 {0}입니까({1} - 예, {2} - 아니오)? [{2}]"},
                
          { "S_YES_RESPONSE",
                "y"},
          
          { "S_NO_RESPONSE",
                "n"},
          
          { "S_HOME_VERSION_INVALID_ERR",
                "설치 해제 툴은 버전 번호가 ''{0}'' 이상인 홈만 지원합니다. 지정된 홈은 이 요구 사항을 충족하지 않습니다."},
                
          { "S_CHECK_INSTALL_HOME_TYPE_MSG",
                "설치 해제 툴이 선택한 홈의 구성을 해제하는 데 필요한 홈 유형을 확인할 수 없습니다. 설치 해제를 시도할 Oracle 홈 유형을 선택하십시오."},
                
          { "S_CHECK_INSTALL_HOME_TYPE_SIDB",
                "단일 인스턴스 데이터베이스 - 1 입력"},
                
          { "S_CHECK_INSTALL_HOME_TYPE_RACDB",
                "Real Application Cluster 데이터베이스 - 2 입력"},
                
          { "S_CHECK_INSTALL_HOME_TYPE_CRS",
                "클러스터용 Grid Infrastructure - 3 입력"},
                
          { "S_CHECK_INSTALL_HOME_TYPE_HA",
                "독립형 서버용 Grid Infrastructure - 4 입력"},
                
          { "S_CHECK_INSTALL_HOME_TYPE_CLIENT",
                "Client Oracle 홈 - 5 입력"},
                
          { "S_CHECK_INSTALL_HOME_TYPE_TG",
                "Transparent Gateways Oracle 홈 - 6 입력"},
                
          { "S_CHECK_INSTALL_HOME_TYPE_GSM",
                "GSM Oracle 홈 - 7 입력"},
                
          { "S_CHECK_INSTALL_HOME_TYPE_INVALID",
                "부적합한 홈 유형입니다."},
                
          { "S_CHECK_INSTALL_INVENTORY_LOCK",
                "oraInventory에 액세스하는 중 대상이 잠겨 사용할 수 없는 예외 사항이 발생했습니다. 모든 runInstaller 프로세스를 중지하고 툴을 재실행하십시오."},
                
          { "S_CHECK_INSTALL_INVENTORY_ACCESS_FAILURE",
                "oraInventory에 액세스하는 중 IO 예외 사항이 발생했습니다. 권한을 확인하십시오."},
                
          { "S_CHECK_INSTALL_INVENTORY_DOES_NOT_EXIST",
                "인벤토리가 존재하지 않으므로 툴이 paramfile 또는 환경에서 홈 유형 찾기를 시도합니다."},
                
          { "S_REMOVE_ORCLFMAP_MSG",
                "세션 종료 시 ''{0}'' 노드에서 루트로 ''rm -r /opt/ORCLfmap''을 실행하십시오."},
                
          { "S_REMOVE_ORATAB_MSG",
                "세션 종료 시 ''{0}'' 노드에서 루트로 ''rm -r /etc/oratab''을 실행하십시오."},
          
          { "S_REMOVE_ORATAB_MSG_SOLARIS",
        		"세션 종료 시 ''{0}'' 노드에서 루트로 ''rm -r /var/opt/oracle/oratab''을 실행하십시오."},
        		
          { "S_WINPROD_COMPS_MSG",
                "다음 Windows 및 .NET 제품이 Oracle 홈에서 구성 해제됩니다. "},
        		
          { "S_WINPROD_SKIP_CHECK_CONFIG_MSG",
        		"Windows 및 .NET 제품 구성 검사를 건너 뛰는 중"},
        		
          { "S_WINPROD_SKIP_CLEAN_CONFIG_MSG",
          		"Windows 및 .NET 제품 구성 정리를 건너 뛰는 중"},
          
          { "S_CHECK_WINPROD_START_MSG",
          		"## [시작] Windows 및 .NET 제품 구성 확인 중 ##"},
          
          { "S_CHECK_WINPROD_END_MSG",
          		"## [종료] Windows 및 .NET 제품 구성 확인 중 ##"},
          
  		  { "S_CLEAN_WINPROD_START_MSG",
  		        "## [시작] Windows 및 .NET 제품 구성 제거 중 ##"},
  		       
  		  { "S_CLEAN_WINPROD_END_MSG",
  		        "## [종료] Windows 및 .NET 제품 구성 제거 중 ##"},
          			
  		  { "S_CLEAN_WINSECUREHOME_START_MSG", 
  		        "## [START] Oracle 홈 사용자 구성을 제거하는 중 ##"},
          			   
  		  { "S_CLEAN_WINSECUREHOME_END_MSG", 
  		        "## [END] Oracle 홈 사용자 구성을 제거하는 중 ##"},
          			   
  		  { "S_REM_EXEC_SERVICE_NOT_RUNNING_MSG", 
  		        "OracleRemExecServiceV2가 ''{0}''에서 실행되고 있지 않습니다."},
  		        
  		  { "S_RUN_WINPROD_CLEANUP_MSG", 
	  		    "Microsoft Windows .NET 구성 요소를 홈에서 제거하려면 다음 명령을 ''{0}''에서 수동으로 실행하십시오."},
	  		      
	  		{ "S_CHECK_CLUSTERWARE_DOWN_MSG", 
			    "\n경고!\nOracle Clusterware 프로세스가 로컬 노드에서 실행 중이 아니므로 설치 해제하는 Real Application Cluster 데이터베이스의 항목이 OCR(Oracle Cluster Registry)에서 제거되지 않습니다. Real Application Cluster 데이터베이스의 완전한 설치 해제를 위해서는 Oracle Clusterware가 실행 중일 때 설치 해제 유틸리티를 실행할 것을 권장합니다.\n"}, 
				  		        
	  		{ "S_INSUFFICIENT_SPACE_ERROR_MSG", 
	  		        "\n오류: 다음 노드에 부족한 임시 공간 ''{0}'':" },
	  		  
	  		{ "S_INSUFFICIENT_SPACE_ERROR_DTLS", 
				  	"노드:''{0}''--> 실제 값:''{1}''--> 필요한 값:''{2}''"},
  		        
  	  	  { "S_SUFFICIENT_SPACE_CHECK_MSG", 
  		       	"노드에 충분한 임시 공간을 사용할 수 있는지 확인하는 중: ''{0}''" },
  		       
  		  { "S_SHOW_PROP_MSG", 
  		       	"{0}을(를) {1}(으)로 설정하는 중" },
  		       
  		  { "S_CLUSTERWARE_DOWN_PROMPT_FOR_REMOTE_NODES", 
  		      	"\n Oracle Clusterware 프로세스가 로컬 노드에서 실행 중이지 않으므로 설치 해제 유틸리티가 해당 홈이 구성된 노드 목록을 확인할 수 없습니다." },
  		       
  		  { "S_YES_RESPONSE", 
  		       	 "y" },
  		 	       
  		  { "S_NO_RESPONSE", 
  		        	 "n" },
  		 		           
  		  { "S_ASK_REMOTE_NODES_OH_CLEAN_MSG", 
  		       	"\n 다른 노드에 구성된 홈입니까({0} - 예, {1} - 아니오)?[{1}]:"},
  		            
  		          
  		  { "S_PROMPT_REMOTE_NODE_MSG", 
  		       	"\n 정리할 원격 노드를 콤마로 구분된 목록으로 지정하십시오. " },
  		       		      
  		  { "S_CHECK_INVALID_REMOTE_NODES", 
  		       	"원격 노드가 부적합합니다." },
  		       		       
  		  { "S_REMOTE_NODES_FOR_OLD_HOME_CLEANUP", 
  		       	"이전 홈이 삭제될 원격 노드: {0}" },
  		               
  		  { "S_PREP_OUI_START_MSG", 
  		       	"## [시작] 설치 해제 준비 중 ##" },
  		                
  		  { "S_PREP_OUI_END_MSG", 
  		        "## [끝] 설치 해제 준비 중 ##" },
			   
  		  { "S_ASK_LOCAL_HOST_NAME", 
  		       	"설치 해제 툴에서 검색된 로컬 호스트 이름이 {0}입니다. 이 로컬 호스트 이름은 인벤토리의 노드 이름과 일치하지 않습니다. 적합한 로컬 호스트 이름(도메인 부분 제외)을 입력하십시오. " },
  		       
  		  { "S_UNABLE_TO_READ_INV", 
  		        "설치 해제 툴에서 검색된 Clusterware가 이 시스템에 구성되지 않았습니다. {0}(으)로 인해 툴에서 인벤토리의 노드 목록을 확인할 수 없습니다. 로컬 설치 해제를 수행하는 중입니다." },
  		              
  		  { "S_ACTIVE_NODES_LIST_MSG", 
  		       	 "활성 원격 노드가 {0}입니다." },
  		                   
  		  { "S_DIR_REMOVE_MSG", 
  		       	 "''{1}'' 노드에서 ''{0}'' 디렉토리를 제거하는 중" },
  		       			 
  		  { "S_REMOVE_GSM_START",
  		    	"## [시작] 전역 서비스 관리자 구성 해제 중 ##"},
  		   			 
  		  { "S_REMOVE_GSM_END",
  		     	"## [종료] 전역 서비스 관리자 구성 해제 중 ##"},
  		     		 
  		  { "S_OB_CLEANUP",
  		    "''{1}'' 노드에서 ''{0}''의 권한 및 내용을 검토하십시오.\n''{0}''과(와) 연관된 Oracle 홈이 없는 경우 수동으로 ''{0}'' 및 해당 내용을 삭제하십시오."},	  		  
  		     		       	 
  		  { "S_DEINSTALL_TFA",
  		     	"tfa를 설치 제거하려면 ''{0}''을(를) 루트로 실행하십시오.\n"},
  		     		       	   
  		  { "S_GI_RAC_DIFFERENT_VERSION",
  		   	"설치 제거 유틸리티에서 Real Application Cluster 버전({0})이 Grid Infrastructure 버전({1})보다 높은 것으로 감지되었습니다."},

  		  { "S_CHECK_GIMR_START_MSG",
  			"## [START] GIMR 확인 구성 ##"},

  		  { "S_CHECK_GIMR_END_MSG",
  			"## [END] GIMR 확인 구성 ##"},

  		  { "S_CLEAN_GIMR_START_MSG",
  			"## [START] GIMR 구성 업데이트 ##"},

  	      { "S_CLEAN_GIMR_END_MSG",
  	        "## [END] GIMR 구성 업데이트 ##"},
  	              
	};
	 
	/**
	 * ListResourceBundle calls this method when the bundle's entries are first needed and copies
	 * every pair into its own key-to-value map. A null key or value makes that load fail with a
	 * NullPointerException. When a key repeats, the later pair replaces the earlier one.
	 * S_YES_RESPONSE and S_NO_RESPONSE each appear twice, and both copies hold the same text, so
	 * lookups give y and n either way. Renaming a key here breaks any caller that looks up the old
	 * name, because ResourceBundle.getString throws MissingResourceException when no bundle in the
	 * chain has the key.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static table itself rather than a copy, so every instance of this bundle is
		// backed by the same rows. Because the table is read when the bundle loads its entries,
		// changing any key or text must happen in the array literal above.
		return mesgKey;
	}
}
