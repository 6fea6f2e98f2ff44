/*
 * Holds one record's details in twenty-five private fields and gives it value semantics: equals
 * and hashCode both walk the same twenty-five getters, so two instances with equal field values
 * are equal and hash alike, while toString prints every field by name. Three fields are boxed
 * Integer and the rest are Strings, so any of them may be null; the private helpers same and
 * hashOf make comparison and hashing tolerate that. Keeping the field lists of equals and hashCode
 * identical is what guarantees that equal objects share a hash code, so a new field belongs in
 * both, and in toString.
 */
package com.teldavia.worker.model.bean;

/**
 * 报修单详情
 */
public class RepairDetailBean  {

    private String repairType;
    private String code;
    /**
     * Boxed Integer, as are stateID and workflowID, so an unset value is null rather than 0, and
     * equals compares these by value, not by reference.
     */
    private Integer status;
    private String createTime;
    private Integer stateID;
    private String position;
    private String positionContent;
    private String transCode;
    private String transName;
    private String title;
    private String showCode;
    private String companyCode;
    private Integer workflowID;
    private String description;
    private String type;
    private String picture;
    private String warnType;
    private String mangeName;
    private String sceneDirector;
    private String sceneDirectorPhone;
    private String time;
    private String creatorCode;
    private String workType;
    private String state;
    private String genre;

    /**
     * equals calls this on the other object rather than on itself, so a subclass that overrides it
     * can make a plain RepairDetailBean compare unequal to its own instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RepairDetailBean;
    }

    /**
     * Null-tolerant equality: two nulls count as equal, a null and a non-null do not, otherwise
     * the first value's equals decides.
     */
    private static boolean same(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * A null field contributes the fixed 43 instead of throwing, so unset fields still feed a
     * stable value into hashCode.
     */
    private static int hashOf(Object value) {
        return value == null ? 43 : value.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // Same instance: equal without comparing any field.
        if (o == this) {
            return true;
        }
        // Rejects null and any object that is not a RepairDetailBean, since instanceof is false
        // for null.
        if (!(o instanceof RepairDetailBean)) {
            return false;
        }
        RepairDetailBean other = (RepairDetailBean) o;
        // Asks the other object whether it accepts this one, so a subclass overriding canEqual can
        // decline.
        if (!other.canEqual(this)) {
            return false;
        }
        // Compares the same twenty-five fields hashCode uses, through the getters; && stops at the
        // first mismatch, and the three Integer fields are checked first.
        return same(getStatus(), other.getStatus())
                && same(getStateID(), other.getStateID())
                && same(getWorkflowID(), other.getWorkflowID())
                && same(getCode(), other.getCode())
                && same(getCreateTime(), other.getCreateTime())
                && same(getPosition(), other.getPosition())
                && same(getPositionContent(), other.getPositionContent())
                && same(getTransCode(), other.getTransCode())
                && same(getTransName(), other.getTransName())
                && same(getTitle(), other.getTitle())
                && same(getShowCode(), other.getShowCode())
                && same(getCompanyCode(), other.getCompanyCode())
                && same(getDescription(), other.getDescription())
                && same(getType(), other.getType())
                && same(getPicture(), other.getPicture())
                && same(getWarnType(), other.getWarnType())
                && same(getMangeName(), other.getMangeName())
                && same(getSceneDirector(), other.getSceneDirector())
                && same(getSceneDirectorPhone(), other.getSceneDirectorPhone())
                && same(getTime(), other.getTime())
                && same(getCreatorCode(), other.getCreatorCode())
                && same(getWorkType(), other.getWorkType())
                && same(getState(), other.getState())
                && same(getGenre(), other.getGenre())
                && same(getRepairType(), other.getRepairType());
    }

    /**
     * Every field is mutable and feeds the hash, so changing one after the object is stored in a
     * HashSet or used as a HashMap key leaves it under its old hash, where lookups miss it.
     */
    @Override
    public int hashCode() {
        // Multiply-and-add: each step multiplies the running value by 59 and adds the next field's
        // hash in a fixed order, so swapping two field values usually changes the result. Worked
        // start with status and stateID both null: 1*59+43 = 102, then 102*59+43 = 6061. Overflow
        // past the int range wraps silently, which is harmless for a hash.
        final int prime = 59;
        int result = 1;
        result = result * prime + hashOf(getStatus());
        result = result * prime + hashOf(getStateID());
        result = result * prime + hashOf(getWorkflowID());
        result = result * prime + hashOf(getCode());
        result = result * prime + hashOf(getCreateTime());
        result = result * prime + hashOf(getPosition());
        result = result * prime + hashOf(getPositionContent());
        result = result * prime + hashOf(getTransCode());
        result = result * prime + hashOf(getTransName());
        result = result * prime + hashOf(getTitle());
        result = result * prime + hashOf(getShowCode());
        result = result * prime + hashOf(getCompanyCode());
        result = result * prime + hashOf(getDescription());
        result = result * prime + hashOf(getType());
        result = result * prime + hashOf(getPicture());
        result = result * prime + hashOf(getWarnType());
        result = result * prime + hashOf(getMangeName());
        result = result * prime + hashOf(getSceneDirector());
        result = result * prime + hashOf(getSceneDirectorPhone());
        result = result * prime + hashOf(getTime());
        result = result * prime + hashOf(getCreatorCode());
        result = result * prime + hashOf(getWorkType());
        result = result * prime + hashOf(getState());
        result = result * prime + hashOf(getGenre());
        result = result * prime + hashOf(getRepairType());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation turns null fields into the text null; the order here differs from
        // equals and hashCode, but the same twenty-five fields are printed.
        return "RepairDetailBean(code=" + getCode() + ", status=" + getStatus() + ", createTime=" + getCreateTime()
                + ", stateID=" + getStateID() + ", position=" + getPosition() + ", positionContent="
                + getPositionContent() + ", transCode=" + getTransCode() + ", transName=" + getTransName() + ", title="
                + getTitle() + ", showCode=" + getShowCode() + ", companyCode=" + getCompanyCode() + ", workflowID="
                + getWorkflowID() + ", description=" + getDescription() + ", type=" + getType() + ", picture="
                + getPicture() + ", warnType=" + getWarnType() + ", mangeName=" + getMangeName() + ", sceneDirector="
                + getSceneDirector() + ", sceneDirectorPhone=" + getSceneDirectorPhone() + ", time=" + getTime()
                + ", creatorCode=" + getCreatorCode() + ", workType=" + getWorkType() + ", state=" + getState()
                + ", genre=" + getGenre() + ", repairType=" + getRepairType() + ")";
    }

    /**
     * The getters are what equals, hashCode and toString read, so a subclass overriding one
     * changes how instances compare, hash and print.
     */
    public String getRepairType() {
        return repairType;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Accepts null; equals and hashCode handle it through same and hashOf.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getStateID() {
        return stateID;
    }

    public void setStateID(Integer stateID) {
        this.stateID = stateID;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPositionContent() {
        return positionContent;
    }

    public void setPositionContent(String positionContent) {
        this.positionContent = positionContent;
    }

    public String getTransCode() {
        return transCode;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

    public String getTransName() {
        return transName;
    }

    public void setTransName(String transName) {
        this.transName = transName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShowCode() {
        return showCode;
    }

    public void setShowCode(String showCode) {
        this.showCode = showCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public Integer getWorkflowID() {
        return workflowID;
    }

    public void setWorkflowID(Integer workflowID) {
        this.workflowID = workflowID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getWarnType() {
        return warnType;
    }

    public void setWarnType(String warnType) {
        this.warnType = warnType;
    }

    public String getMangeName() {
        return mangeName;
    }

    public void setMangeName(String mangeName) {
        this.mangeName = mangeName;
    }

    public String getSceneDirector() {
        return sceneDirector;
    }

    public void setSceneDirector(String sceneDirector) {
        this.sceneDirector = sceneDirector;
    }

    public String getSceneDirectorPhone() {
        return sceneDirectorPhone;
    }

    public void setSceneDirectorPhone(String sceneDirectorPhone) {
        this.sceneDirectorPhone = sceneDirectorPhone;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCreatorCode() {
        return creatorCode;
    }

    public void setCreatorCode(String creatorCode) {
        this.creatorCode = creatorCode;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }
}
