/*
 * Top-level shape of the JSON that SharedStorage.getJsonToObject parses: a login flag plus an
 * array of ClockingOption, each filled by Gson through matching public field names.
 */
package com.melvoro;

import java.util.Arrays;

public class JsonToObject{
  public Boolean isLoggedIn;
  public ClockingOption[] clockingOptions;
   public JsonToObject(Boolean isLoggedIn, ClockingOption[] clockingOptions){
        this.isLoggedIn = isLoggedIn;
        this.clockingOptions = clockingOptions;
    }
    public JsonToObject(){

    }
    @Override
    public String toString() {
        // Arrays.toString prints each element through ClockingOption.toString, and prints a null
        // array as null.
        return "JsonToObject{" +
                "isLoggedIn=" + isLoggedIn +
                ", clockingOptions=" + Arrays.toString(clockingOptions) +
                '}';
    }
  public Boolean getLoggedIn() {
    return isLoggedIn;
  }

  public void setLoggedIn(Boolean loggedIn) {
    isLoggedIn = loggedIn;
  }
  public ClockingOption[] getClockingOptions() {
        return clockingOptions;
    }

    public void setClockingOptions(ClockingOption[] clockingOptions) {
        this.clockingOptions = clockingOptions;
    }

}
