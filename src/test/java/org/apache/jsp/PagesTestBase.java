package org.apache.jsp;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.htmlunit.BrowserVersion;
import org.htmlunit.WebClient;
import org.htmlunit.WebRequest;
import org.htmlunit.WebResponse;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.util.NameValuePair;
import org.htmlunit.util.WebConnectionWrapper;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import host.PortalHost;

/** Starts the pages behind the host stand-in, as the start command does, and opens them in a headless browser. */
abstract class PagesTestBase
{
	static PortalHost host;

	WebClient browser;
	final List<String> alerts = new ArrayList<>();
	/** The parameters of each post of a panel's main form, in order. */
	final List<Map<String, String>> posts = new ArrayList<>();

	@BeforeAll
	static void startHost() throws Exception
	{
		host = new PortalHost( 0 );
	}

	@AfterAll
	static void stopHost() throws Exception
	{
		host.stop();
	}

	@BeforeEach
	void openBrowser() throws IOException
	{
		browser = new WebClient( BrowserVersion.CHROME );
		browser.getOptions().setCssEnabled( false );
		browser.setAlertHandler( ( page, message ) -> alerts.add( message ) );
		new WebConnectionWrapper( browser )
		{
			@Override
			public WebResponse getResponse( WebRequest request ) throws IOException
			{
				if ( request.getHttpMethod().name().equals( "POST" ) )
				{
					Map<String, String> posted = new HashMap<>();
					for ( NameValuePair pair : request.getRequestParameters() )
						posted.put( pair.getName(), pair.getValue() );
					if ( posted.containsKey( "BAndR_Hidden_PB_Navigation" ) )
						posts.add( posted );
				}
				return super.getResponse( request );
			}
		};
	}

	@AfterEach
	void closeBrowser()
	{
		browser.close();
	}

	/** The host's URL of page merge=BAndR.page with the given name=value pairs. */
	static String url( String page, String... pairs )
	{
		StringBuilder url = new StringBuilder( "http://127.0.0.1:" + host.getPort() + "/webacc?taskId=BAndR.Test&merge=BAndR." + page );
		for ( int i = 0; i < pairs.length; i += 2 )
			url.append( '&' ).append( encode( pairs[i] ) ).append( '=' ).append( encode( pairs[i + 1] ) );
		return url.toString();
	}

	/** The pairs with one more name=value pair after them. */
	static String[] append( String[] pairs, String name, String value )
	{
		String[] all = Arrays.copyOf( pairs, pairs.length + 2 );
		all[pairs.length] = name;
		all[pairs.length + 1] = value;
		return all;
	}

	static String encode( String value )
	{
		return URLEncoder.encode( value, StandardCharsets.ISO_8859_1 );
	}

	/** A panel by itself, as its HTML; its scripts reach for frames that are not there, so they stay off. */
	HtmlPage panel( String page, String... pairs ) throws IOException
	{
		browser.getOptions().setJavaScriptEnabled( false );
		return browser.getPage( url( page, pairs ) );
	}

	Map<String, String> lastPost()
	{
		return posts.get( posts.size() - 1 );
	}
}
