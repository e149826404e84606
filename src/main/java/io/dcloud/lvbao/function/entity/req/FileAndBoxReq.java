/*
 * Collects the parameters for file and file-box queries and operations. These cover identifiers
 * for company, user, file, catalog, business, case, team and customer; paging and keyword; sort
 * order; and Boolean switches for chat files, delegation, favourites and multi-level search. The
 * many overloaded constructors each fill one subset for a particular call, leaving the rest null,
 * false or 0, and setters can add more afterwards. Several switches are boxed Booleans and page
 * and limit are boxed Integers while their accessors use primitives. A primitive getter on a field
 * that no constructor or setter filled will therefore throw.
 */
package io.dcloud.lvbao.function.entity.req;

public class FileAndBoxReq {
    private String order;
    private String orderField;
    private String companyId;
    private String fileId;
    private String userId;
    /**
     * catalogFlag is a string code set by several constructors alongside catalogId or
     * webCatalogId; its values are not checked here.
     */
    private String catalogFlag;
    private String fileUrl;
    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getOrderField() {
        return orderField;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * allDelegateFlag is a primitive boolean, so it reads false unless the constructor that takes
     * it, or the setter, sets it true.
     */
    public boolean isAllDelegateFlag() {
        return allDelegateFlag;
    }

    public void setAllDelegateFlag(boolean allDelegateFlag) {
        this.allDelegateFlag = allDelegateFlag;
    }

    /**
     * 是否查询全部委派
     */
    private boolean allDelegateFlag;

    /**
     * 文件箱目录id
     */
    private String catalogId;

    /**
     * 委派文件夹 委派状态
     */
    private String delegateStatus;

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getDelegateStatus() {
        return delegateStatus;
    }

    public void setDelegateStatus(String delegateStatus) {
        this.delegateStatus = delegateStatus;
    }

    /**
     * 是否查询聊天文件
     */
    private Boolean chatFileFlag;

    /**
     * Unboxes chatFileFlag, which only the eight-argument chat-file constructor and
     * setChatFileFlag assign; otherwise this throws NullPointerException.
     */
    public boolean isChatFileFlag() {
        return chatFileFlag;
    }

    public void setChatFileFlag(boolean chatFileFlag) {
        this.chatFileFlag = chatFileFlag;
    }

    /**
     * 客户id
     */
    private String customerId;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * 是否查询本团队工作流所有文件
     */
    private Boolean searchFile;

    /**
     * searchFile is assigned only by the ten-argument constructor that takes it, or by
     * setSearchFile. Unboxing it before then throws NullPointerException.
     */
    public boolean isSearchFile() {
        return searchFile;
    }

    public void setSearchFile(boolean searchFile) {
        this.searchFile = searchFile;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String bizId;
    private String caseId;
    private String teamId;
    private String type;
    /**
     * 是否 查询收藏和分享的文件
     */
    private Boolean collectFlag;

    /**
     * Returns the boxed value unchanged, so callers get null, not false, when collectFlag was
     * never set. Only the constructor ending in a Boolean collectFlag assigns it.
     */
    public Boolean isCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(Boolean collectFlag) {
        this.collectFlag = collectFlag;
    }

    /**
     * webCatalogId is a second catalog identifier, used by the paged search constructors. It is
     * separate from catalogId, which the delegation and case constructors set.
     */
    private String webCatalogId;
    /**
     * 页码
     */
    private Integer page;
    /**
     * 每页记录数
     */
    private Integer limit;
    /**
     * 关键字
     */
    private String queryKey;
    /**
     * 是否 多层查询 true：不切换层级查询这里的七多层   false：当前层级查询
     */
    private Boolean notBackPageFlag;
    /**
     * 是否 查询下一级目录:当前该参数有搜索功能使用
     */
    private Boolean NextCatalogFlag;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Sets company, file and user only. The four-argument form with a trailing Boolean also sets
     * collectFlag.
     */
    public FileAndBoxReq(String companyId, String fileId, String userId) {
        this.companyId = companyId;
        this.fileId =fileId;
        this.userId = userId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getCatalogFlag() {
        return catalogFlag;
    }

    public void setCatalogFlag(String catalogFlag) {
        this.catalogFlag = catalogFlag;
    }

    /**
     * Sets paging, keyword and sort together with chatFileFlag and notBackPageFlag; both catalog
     * IDs stay null.
     */
    public FileAndBoxReq(String userId, int page, int limit, String queryKey, boolean chatFileFlag, boolean notBackPageFlag, String order, String orderField) {
        this.userId = userId;
        this.page = page;
        this.limit = limit;
        this.queryKey = queryKey;
        this.chatFileFlag = chatFileFlag;
        this.notBackPageFlag = notBackPageFlag;
        this.order = order;
        this.orderField = orderField;
    }

    /**
     * Sets only user, customer and sort order, so page and limit stay null and must not be read
     * through their int getters.
     */
    public FileAndBoxReq(String userId, String customerId, String order, String orderField) {
        this.userId = userId;
        this.customerId = customerId;
        this.order = order;
        this.orderField = orderField;
    }

    public FileAndBoxReq(String userId, String webCatalogId, int page, int limit, String queryKey, String order, String orderField) {
        this.userId = userId;
        this.webCatalogId = webCatalogId;
        this.page = page;
        this.limit = limit;
        this.queryKey = queryKey;
        this.order = order;
        this.orderField = orderField;
    }


    /**
     * Differs from the next constructor only in its last argument. A String here sets
     * delegateStatus, while a boolean there sets allDelegateFlag.
     */
    public FileAndBoxReq(String userId, String catalogFlag, String catalogId, int page, int limit, String queryKey, String delegateStatus) {
        this.userId = userId;
        this.catalogFlag = catalogFlag;
        this.catalogId = catalogId;
        this.page = page;
        this.limit = limit;
        this.queryKey = queryKey;
        this.delegateStatus = delegateStatus;
    }

    public FileAndBoxReq(String userId, String catalogFlag, String catalogId, int page, int limit, String queryKey, boolean allDelegateFlag) {
        this.userId = userId;
        this.catalogFlag = catalogFlag;
        this.catalogId = catalogId;
        this.page = page;
        this.limit = limit;
        this.queryKey = queryKey;
        this.allDelegateFlag = allDelegateFlag;
    }

    /**
     * Sets company, user, case, catalog and catalogFlag without paging. Unlike the other catalog
     * constructors, companyId comes first.
     */
    public FileAndBoxReq(String companyId, String userId, String caseId, String catalogId, String catalogFlag) {
        this.companyId = companyId;
        this.userId = userId;
        this.caseId = caseId;
        this.catalogId = catalogId;
        this.catalogFlag = catalogFlag;
    }

    public FileAndBoxReq(String companyId, String fileId, String userId, Boolean collectFlag) {
        this.companyId = companyId;
        this.fileId = fileId;
        this.userId = userId;
        this.collectFlag = collectFlag;
    }

    /**
     * Keyed by business, case, team and type, with sort order; userId and companyId stay null.
     */
    public FileAndBoxReq(String bizId, String caseId, String teamId, String type, String order, String orderField) {
        this.bizId = bizId;
        this.caseId = caseId;
        this.teamId = teamId;
        this.type = type;
        this.order = order;
        this.orderField = orderField;
    }

    /**
     * Takes catalogFlag first and userId second, the reverse of the constructors that start with
     * userId. Swapped strings therefore compile without any error.
     */
    public FileAndBoxReq(String catalogFlag, String userId, String webCatalogId, int page, int limit, String queryKey,boolean notBackPageFlag , boolean NextCatalogFlag,String order, String orderField) {
        this.catalogFlag = catalogFlag;
        this.userId = userId;
        this.webCatalogId = webCatalogId;
        this.page = page;
        this.limit = limit;
        this.queryKey = queryKey;
        this.notBackPageFlag = notBackPageFlag;
        this.NextCatalogFlag = NextCatalogFlag;
        this.order = order;
        this.orderField = orderField;
    }
    /**
     * Matches the ten-argument search constructor but leaves out catalogFlag, searchFile and the
     * sort fields, which all stay null.
     */
    public FileAndBoxReq(String userId, String webCatalogId, int page, int limit, String queryKey,boolean notBackPageFlag , boolean NextCatalogFlag) {
        this.userId = userId;
        this.webCatalogId = webCatalogId;
        this.page = page;
        this.limit = limit;
        this.queryKey = queryKey;
        this.notBackPageFlag = notBackPageFlag;
        this.NextCatalogFlag = NextCatalogFlag;
    }

    /**
     * The only constructor that assigns searchFile. It also sets the multi-level and next-catalog
     * switches and the sort order.
     */
    public FileAndBoxReq(String userId, String webCatalogId, int page, int limit, String queryKey,boolean notBackPageFlag , boolean NextCatalogFlag, boolean searchFile, String order, String orderField) {
        this.userId = userId;
        this.webCatalogId = webCatalogId;
        this.page = page;
        this.limit = limit;
        this.queryKey = queryKey;
        this.notBackPageFlag = notBackPageFlag;
        this.NextCatalogFlag = NextCatalogFlag;
        this.searchFile = searchFile;
        this.order = order;
        this.orderField = orderField;
    }

    /**
     * Sets fileId and fileUrl only; the int argument is not stored. Its presence is what picks
     * this overload over the String-first ones.
     */
    public FileAndBoxReq(int i, String fileId, String fileUrl) {
        this.fileId = fileId;
        this.fileUrl = fileUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWebCatalogId() {
        return webCatalogId;
    }

    public void setWebCatalogId(String webCatalogId) {
        this.webCatalogId = webCatalogId;
    }

    /**
     * Unboxes page here and limit below, so both throw NullPointerException on requests built
     * without paging, such as the company-file or business constructors.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    /**
     * notBackPageFlag is set only by the chat-file constructor and the three search constructors
     * that take it. Any other request must call setNotBackPageFlag first, or this unboxing throws.
     */
    public boolean isNotBackPageFlag() {
        return notBackPageFlag;
    }

    public void setNotBackPageFlag(boolean notBackPageFlag) {
        this.notBackPageFlag = notBackPageFlag;
    }

    /**
     * NextCatalogFlag is the field's real, capitalised name. The setter assigns it without this
     * because the parameter name differs in case.
     */
    public boolean isNextCatalogFlag() {
        return NextCatalogFlag;
    }

    public void setNextCatalogFlag(boolean nextCatalogFlag) {
        NextCatalogFlag = nextCatalogFlag;
    }
}
