/*
 * Checks EANItem's delimited text form: the string constructor and toString round trip, EAN
 * validation by length, splitting a list joined with delim2, and the noDataFound flag.
 */
package com.googlecode.prirevex.examples.showcase.server.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EANItemTest {

	/**
	 * Builds an eight-field item with the EAN second, the name third and the tax rate last.
	 */
	private static EANItem item(String name) {
		return new EANItem("17" + EANItem.delim + "4006381333931" + EANItem.delim + name + EANItem.delim + "Stift"
				+ EANItem.delim + "M" + EANItem.delim + "Stabilo" + EANItem.delim + "de" + EANItem.delim + "19");
	}

	@Test
	public void toStringAndStringConstructorRoundTrip() {
		EANItem item = item("Textmarker");
		assertEquals("4006381333931", item.getEAN());
		assertEquals("Textmarker", item.getName());
		assertEquals("19", item.getTaxRate());
		assertEquals(item.toString(), new EANItem(item.toString()).toString());
	}

	@Test
	public void validateEANByLength() {
		assertEquals("40063813", EANItem.validateEAN("40063813"));
		assertEquals("4006381333931", EANItem.validateEAN("4006381333931"));
		// Twelve digits gain a leading zero to make thirteen, eight and thirteen digits pass
		// unchanged, and five digits give null.
		assertEquals("0400638133393", EANItem.validateEAN("400638133393"));
		assertNull(EANItem.validateEAN("12345"));
	}

	@Test
	public void splitEANItemListGivesTheItems() {
		String list = item("A").toString() + EANItem.delim2 + item("B").toString();
		String[] parts = EANItem.splitEANItemList(list);
		assertArrayEquals(new String[] { item("A").toString(), item("B").toString() }, parts);
	}

	@Test
	public void noDataFoundOnlyForTheSentinelName() {
		// Only the name "no data found" sets the flag.
		assertTrue(item("no data found").noDataFound());
		assertFalse(item("Textmarker").noDataFound());
	}
}
