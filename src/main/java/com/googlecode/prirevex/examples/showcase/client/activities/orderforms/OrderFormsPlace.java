/*
 * Carries an article and its context to the order forms activity. The tokenizer writes an empty
 * token and reads every token back as a place with both values null, so neither value survives a
 * round trip through a URL.
 */
package com.googlecode.prirevex.examples.showcase.client.activities.orderforms;

import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceTokenizer;
import com.seldetec.mgwt.datatypes.ArticleOverview;
import com.seldetec.mgwt.datatypes.SimpleEvents;

/** Place for the order forms activity. */
public class OrderFormsPlace extends Place {
	private ArticleOverview ao;
	private SimpleEvents seContext;

	/** Tokenizer for a place. */
	public static class OrderFormsTokenizer implements PlaceTokenizer<OrderFormsPlace> {

		/** {@inheritDoc} */
		@Override
		public OrderFormsPlace getPlace(String token) {
			return new OrderFormsPlace();
		}

		/** {@inheritDoc} */
		@Override
		public String getToken(OrderFormsPlace place) {
			return "";
		}
	}

	public OrderFormsPlace(ArticleOverview ao, SimpleEvents seContext) {
		this.ao = ao;
		this.seContext = seContext;
	}

	/**
	 * This is the constructor the tokenizer uses.
	 */
	public OrderFormsPlace(){
		this(null,null); 
	}
	
	public ArticleOverview getArticleOverview(){
		return ao;
	}
	
	public void setArticleOverview(ArticleOverview ao) {
		this.ao = ao;
	}
	
	public SimpleEvents getContext(){
		return seContext;
	}

}
