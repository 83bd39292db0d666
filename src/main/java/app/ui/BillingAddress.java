/*
 * Mutable, Serializable billing address of eleven String fields. Every setter stores its argument
 * as given, with no validation or trimming, and returns this, so an address is built by chaining,
 * e.g. new BillingAddress().setFirstName(a).setCity(b). Fields never set stay null, and the
 * getters return them unchanged.
 */
package app.ui;

import java.io.Serializable;

/**
 * Default Java serialization covers all eleven fields, since none is transient.
 */
public class BillingAddress implements Serializable {
  private String city;
  
  private String country;
  
  private String email;
  
  private String extendedAddress;
  
  private String firstName;
  
  private String lastName;
  
  /**
   * Stored apart from firstName: setting firstName does not change this value, so code that reads
   * both must set both.
   */
  private String normalizedFirstName;
  
  /**
   * Independent of lastName in the same way normalizedFirstName is independent of firstName.
   */
  private String normalizedLastName;
  
  private String phoneNumber;
  
  private String postalCode;
  
  private String streetAddress;
  
  public String getCity() {
    return this.city;
  }
  
  public String getCountry() {
    return this.country;
  }
  
  public String getEmail() {
    return this.email;
  }
  
  public String getExtendedAddress() {
    return this.extendedAddress;
  }
  
  public String getFirstName() {
    return this.firstName;
  }
  
  public String getLastName() {
    return this.lastName;
  }
  
  public String getNormalizedFirstName() {
    return this.normalizedFirstName;
  }
  
  public String getNormalizedLastName() {
    return this.normalizedLastName;
  }
  
  public String getPhoneNumber() {
    return this.phoneNumber;
  }
  
  public String getPostalCode() {
    return this.postalCode;
  }
  
  public String getStreetAddress() {
    return this.streetAddress;
  }
  
  /**
   * Each setter returns this same instance, not a copy, so every call in a chain modifies one
   * object.
   */
  public BillingAddress setCity(String paramString) {
    this.city = paramString;
    return this;
  }
  
  public BillingAddress setCountry(String paramString) {
    this.country = paramString;
    return this;
  }
  
  public BillingAddress setEmail(String paramString) {
    this.email = paramString;
    return this;
  }
  
  public BillingAddress setExtendedAddress(String paramString) {
    this.extendedAddress = paramString;
    return this;
  }
  
  public BillingAddress setFirstName(String paramString) {
    this.firstName = paramString;
    return this;
  }
  
  public BillingAddress setLastName(String paramString) {
    this.lastName = paramString;
    return this;
  }
  
  public BillingAddress setNormalizedFirstName(String paramString) {
    this.normalizedFirstName = paramString;
    return this;
  }
  
  public BillingAddress setNormalizedLastName(String paramString) {
    this.normalizedLastName = paramString;
    return this;
  }
  
  public BillingAddress setPhoneNumber(String paramString) {
    this.phoneNumber = paramString;
    return this;
  }
  
  public BillingAddress setPostalCode(String paramString) {
    this.postalCode = paramString;
    return this;
  }
  
  public BillingAddress setStreetAddress(String paramString) {
    this.streetAddress = paramString;
    return this;
  }
}
