/*
 * Stand-in for the portal host: the conduit through which the host hands a page its variables,
 * its localised texts and its paths. Only the members that the pages call are here.
 */
package com.novell.webaccess.common;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

public class JSPConduit
{
	private static final String ATTRIBUTE = JSPConduit.class.getName();

	/** The host's built-in variables, read when neither a set value nor a parameter has the name. */
	private static final Map<String, String> BUILT_INS = Map.of(
		"null", "",
		"true", "true",
		"false", "false",
		"DeviceType", "default" );

	private final HttpServletRequest request;
	private final Map<String, String> values = new HashMap<>();

	private JSPConduit( HttpServletRequest request )
	{
		this.request = request;
	}

	/** One conduit per request, shared by the page and every page it includes. */
	public static JSPConduit getJSPConduit( HttpServletRequest request )
	{
		JSPConduit conduit = (JSPConduit) request.getAttribute( ATTRIBUTE );
		if ( conduit == null )
		{
			conduit = new JSPConduit( request );
			request.setAttribute( ATTRIBUTE, conduit );
		}
		return conduit;
	}

	public String var( String name )
	{
		if ( values.containsKey( name ) )
			return values.get( name );
		String parameter = request.getParameter( name );
		if ( parameter != null )
			return parameter;
		return BUILT_INS.get( name );
	}

	public boolean def( String name )
	{
		return var( name ) != null;
	}

	public void set( String name, String value )
	{
		values.put( name, value );
	}

	/** The text of a key from the bundle named by the key's first segment, or the key itself. */
	public String string( String key )
	{
		int dot = key.indexOf( '.' );
		try
		{
			return ResourceBundle.getBundle( dot < 0 ? key : key.substring( 0, dot ), request.getLocale() ).getString( key );
		}
		catch ( MissingResourceException e )
		{
			return key;
		}
	}

	public boolean lt( String a, String b )
	{
		return number( a ) < number( b );
	}

	public boolean gte( String a, String b )
	{
		return number( a ) >= number( b );
	}

	/** The sum when both are whole numbers, else the two texts joined. */
	public String plus( String a, String b )
	{
		if ( isNumber( a ) && isNumber( b ) )
			return String.valueOf( number( a ) + number( b ) );
		return ( a == null ? "" : a ) + ( b == null ? "" : b );
	}

	public String minus( String a, String b )
	{
		return String.valueOf( number( a ) - number( b ) );
	}

	public void inc( String name )
	{
		set( name, String.valueOf( number( var( name ) ) + 1 ) );
	}

	/** The context-relative path of a module file. */
	public String getPath( String path )
	{
		return "/modules/" + path;
	}

	public String getModulesUrl()
	{
		return request.getContextPath() + "/modules";
	}

	/** Safe inside a JavaScript string literal. */
	public static String toScript( String s )
	{
		if ( s == null )
			return "";
		return s.replace( "\\", "\\\\" ).replace( "\"", "\\\"" ).replace( "'", "\\'" )
			.replace( "\r", "\\r" ).replace( "\n", "\\n" );
	}

	/** Safe as HTML text. */
	public static String toHTML( String s )
	{
		if ( s == null )
			return "";
		return s.replace( "&", "&amp;" ).replace( "<", "&lt;" ).replace( ">", "&gt;" ).replace( "\"", "&quot;" );
	}

	/** Safe inside a double-quoted attribute: the same escapes as HTML text cover it. */
	public static String toTag( String s )
	{
		return toHTML( s );
	}

	/** Each {n} replaced by args[n]. */
	public static String formatMessage( String pattern, String[] args )
	{
		String message = pattern == null ? "" : pattern;
		for ( int i = 0; i < args.length; i++ )
			message = message.replace( "{" + i + "}", args[i] == null ? "" : args[i] );
		return message;
	}

	/** The index of the first sub in s, as text. */
	public static String find( String s, String sub )
	{
		return String.valueOf( s == null ? -1 : s.indexOf( sub ) );
	}

	/** The part of s that starts at start and is length long, ending at the end of s. */
	public static String substring( String s, String start, String length )
	{
		if ( s == null )
			return "";
		int from = (int) Math.min( Math.max( number( start ), 0 ), s.length() );
		int to = (int) Math.min( from + Math.max( number( length ), 0 ), s.length() );
		return s.substring( from, to );
	}

	public static String length( String s )
	{
		return String.valueOf( s == null ? 0 : s.length() );
	}

	private static boolean isNumber( String s )
	{
		return s != null && s.trim().matches( "-?\\d+" );
	}

	/** A whole number; a text that is not one counts as 0. */
	private static long number( String s )
	{
		try
		{
			return isNumber( s ) ? Long.parseLong( s.trim() ) : 0;
		}
		catch ( NumberFormatException e )
		{
			return 0;
		}
	}
}
