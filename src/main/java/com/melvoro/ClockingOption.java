/*
 * Plain data holder for one clocking option. Gson fills it by matching its public field names when
 * it builds JsonToObject's option array, and toString prints all six fields for logging.
 */
package com.melvoro;

class ClockingOption {
  /**
   * These are boxed Booleans, so they stay null when the JSON leaves the key out; callers that
   * unbox getDisabled or getEditable must handle null.
   */
  public Boolean isDisabled;
  public String id;
  public String name;
  public String type;
  public String time;
  public Boolean editable;
  /**
   * The arguments run id, name, type, then isDisabled, time, editable, which is not the order the
   * fields are declared in, so check positions when calling.
   */
  public ClockingOption(String id, String name, String type,Boolean isDisabled, String time,Boolean editable) {
    this.isDisabled = isDisabled;
    this.id = id;
    this.name = name;
    this.type = type;
    this.time = time;
    this.editable = editable;
  }
    public ClockingOption(){

    }
    @Override
    public String toString() {
        return "ClockingOption{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", isDisabled=" + isDisabled +
                ", time='" + time + '\'' +
                ", type='" + type + '\'' +
                ", editable=" + editable +
                '}';
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public Boolean getDisabled() {
      return isDisabled;
    }
    public void setDisabled(Boolean disabled) {
      isDisabled = disabled;
    }

    public String getTime() {
      return time;
    }
    public String getType() {
      return type;
    }
    public void setTime(String time) {
      this.time = time;
    }
    public Boolean getEditable() {
      return editable;
    }
    public void setEditable(Boolean editable) {
      this.editable = editable;
    }
}
