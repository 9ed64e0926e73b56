/*
 * Holds one product record as eight string fields and converts it to and from a single delimited
 * string. toString joins the fields with delim in a fixed order, and the string constructor splits
 * them back in that same order. splitEANItemList cuts a text holding several records apart on
 * delim2, so each piece can then be passed to the string constructor.
 */
package com.googlecode.prirevex.examples.showcase.server.helper;

import java.io.Serializable;

public class EANItem implements Serializable {
	private static final long serialVersionUID = -573338583067888670L;
	public String productID;
	public String EAN;
	public String name;
	public String description;
	public String size;
	public String producer;
	public String language;
	public String taxRate;

	/**
	 * delim separates fields within one record and delim2 separates records; String.split treats
	 * them as regular expressions, and neither contains regex metacharacters.
	 */
	public static final String delim = "#ß#";
	public static final String delim2 = "#ä#";
	
	public EANItem() {
		
	}

	public EANItem(String strInit) {
		// the fields are stored in one string, separated by delim
		String[] arr = strInit.split(delim, 9);		
		productID = arr[0];
		EAN = arr[1];
		name = arr[2];
		description = arr[3];
		size = arr[4];
		producer = arr[5];
		language = arr[6];
		taxRate = arr[7];
	}
	
	@Override
	public String toString() {
		// The field order must match the string constructor. A field that itself contains delim
		// would split into extra pieces when the string is parsed again, and a null field is
		// written as the text "null".
		return productID + delim + EAN + delim + name + delim + description + delim + size + delim + producer + delim + language + delim + taxRate;
	}

	/**
	 * Copies each field reference; because strings are immutable, later setter calls on either
	 * object do not affect the other.
	 */
	public EANItem(EANItem eiItem) {
		productID = eiItem.productID;
		EAN = eiItem.EAN;
		name = eiItem.name;
		description = eiItem.description;
		size = eiItem.size;
		producer = eiItem.producer;
		language = eiItem.language;
		taxRate = eiItem.taxRate;		
	}

	public void toConsole() {
		System.out.println("Product ID: " + productID);
		System.out.println("EAN: " + EAN);
		System.out.println("Name: " + name);
		System.out.println("Description: " + description);
		System.out.println("Size: " + size);
		System.out.println("Producer: " + producer);
		System.out.println("Language: " + language);
		System.out.println("Tax rate: " + taxRate);
	}

	/**
	 * Trailing empty pieces are dropped by split, so a text ending in delim2 yields no empty last
	 * record.
	 */
	public static String[] splitEANItemList(String strSplit) {
		return strSplit.split(delim2);
	}

	/**
	 * Compares against the marker text exactly, case included; a null name throws
	 * NullPointerException.
	 */
	public boolean noDataFound() {
		if (name.equals("no data found"))
			return true;
		else
			return false;
	}

	/**
	 * Only the length is checked, not the characters. For example, "400638133393" (12 characters)
	 * becomes "0400638133393". An 8- or 13-character input is returned as is, and any other length
	 * gives null.
	 */
	public static String validateEAN(String strEAN) {
		// conditions for valid EAN
		if (strEAN.length() == 8 || strEAN.length() == 13) 
			return strEAN;
		
		// if EAN lost leading zero, add one
		else if (strEAN.length() == 12) 
			return "0" + strEAN;

		else 
			return null;			
	}

	public String getProductID() {
		return this.productID;
	}
	
	public String getEAN() {
		return this.EAN;
	}
	
	public String getName() {
		return this.name;
	}
	
	public String getDescription() {
		return this.description;
	}
	
	public String getSize() {
		return this.size;
	}
	
	public String getProducer() {
		return this.producer;
	}
	
	public String getLanguage() {
		return this.language;
	}
	
	public String getTaxRate() {
		return this.taxRate;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}
	
	public void setEan(String EAN) {
		this.EAN = EAN;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public void setSize(String size) {
		this.size = size;
	}
	
	public void setProducer(String producer) {
		this.producer = producer;
	}
	
	public void setLanguage(String language) {
		this.language = language;
	}
	
	public void setTaxRate(String taxRate) {
		this.taxRate = taxRate;
	}	
}
