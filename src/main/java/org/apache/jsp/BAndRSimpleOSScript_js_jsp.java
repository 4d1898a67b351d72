/*
 * Emits two JavaScript function definitions, simpleIsOSAllowed and simpleReturnFromOS, whose
 * bodies are chosen on the server from the conduit's DeviceType value. When DeviceType equals
 * "default", the first fills a caption array and calls into the parent window's banner and
 * navigation frames, and the second calls returnFromOS; for any other value the first only returns
 * true and the second is empty. Setup, error handling and release of the page context follow the
 * same pattern as the other pages.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

/**
 *  Create the resource class.
 */
public class BAndRSimpleOSScript_js_jsp extends HttpJspBase {
	////////////////////////////////////////////////////////////////////////////////

	/**
	************************************************************
	* Class Fields
	************************************************************
	*/

	/**
	*  Include files for this JSP page (for JSPC utility). 
	*/
	private static Vector	includes;

	////////////////////////////////////////////////////////////////////////////////

	/**
	***********************************************************
	* Class Methods
	***********************************************************
	*/

	//////////////////////////////////////////////////
	//	Get List of Included Files for this JSP Page
	//////////////////////////////////////////////////

	/**
	*  JSP Compilation Feature - returns a list of include files.
	*/
	public List getIncludes() {
		// Returns the static vector itself, shared by all instances.
		return includes;
	}
	/**
	 *  Create the resource method.
	 */
	public void _jspService(
		HttpServletRequest	request,
		HttpServletResponse	response
	)
	throws IOException, ServletException {

	////////////////////////////////////////////////////////////////////////////////

	/**
	***********************************************************
	* JSP Variables
	***********************************************************
	*/

	/**
	* JSP framework variables.
	*/
	JspFactory		_jspxFactory = null;
	PageContext		pageContext = null;
	HttpSession		session = null;
	ServletContext	application = null;
	ServletConfig	config = null;
	JspWriter		out = null;
	Object			page = this;
	JspWriter		_jspx_out = null;

    try {
		////////////////////////////////////////////////////////////////////////////////

		/**
		***********************************************************
		* Page Initialization Services
		***********************************************************
		*/

		//////////////////////////////////////////
		// Standard Initialization
		//////////////////////////////////////////
		_jspxFactory = JspFactory.getDefaultFactory();
		// Set before the writer is created so the emitted script is encoded as ISO-8859-1.
		response.setContentType( "text/html;charset=ISO-8859-1" );
		// No error page, session required, an 8192-byte buffer and auto-flush.
		pageContext = _jspxFactory.getPageContext(
			this,
			request,
			response,
			null,
			true,
			8192,
			true
		);
		application = pageContext.getServletContext();
		config = pageContext.getServletConfig();
		session = pageContext.getSession();
		out = pageContext.getOut();
		_jspx_out = out;

		//////////////////////////////////////////
		// Get JSPConduit
		//////////////////////////////////////////
		out.write("\n");
		JSPConduit conduit = JSPConduit.getJSPConduit( request );

		out.write("\nfunction simpleIsOSAllowed()\n{\n	");

// The test runs once per request on the server, so the browser receives a different function body
// depending on DeviceType rather than making the check itself.
if( conduit.var( "DeviceType" ).equals( "default" ) ) {
		// BAndR_Header_Size is 1 because exactly one header item, the one with index _0, is filled
		// in; the banner text is copied from the banner frame's own aBAndR_BannerData array.
		out.write("\n		var	aCaptionData;\n		aCaptionData = new Array();\n		aCaptionData[\"BAndR_Banner_Text\"]   = parent.window.BAndR_BannerFrame.aBAndR_BannerData[\"BAndR_Banner_Text\"];\n		aCaptionData[\"BAndR_Header_Size\"]   = 1;\n		aCaptionData[\"BAndR_Header_Big_0\"]  = true;\n		aCaptionData[\"BAndR_Header_Bold_0\"] = true;\n		aCaptionData[\"BAndR_Header_Icon_0\"] = \"");
out.print( conduit.getModulesUrl() );
		out.write("/BAndR/images/BAndROS.gif\";\n		aCaptionData[\"BAndR_Header_Item_0\"] = \"");
// The caption goes through JSPConduit.toScript because it is placed inside a double-quoted
// JavaScript string.
out.print( JSPConduit.toScript( conduit.string( "BAndR.Common.SelectFromOS" ) ) );
		out.write("\";\n		parent.window.BAndR_BannerFrame.updateCaption( aCaptionData );\n		parent.window.BAndR_NavigationFrame.showDisabledButtons();\n	");
}
		// Written for every DeviceType, so simpleIsOSAllowed always returns true whether or not
		// the caption code was emitted.
		out.write("\n	return( true );\n} ");
		out.write("\nfunction simpleReturnFromOS()\n{\n	");

// For any DeviceType other than "default", simpleReturnFromOS is emitted with an empty body, and
// calling it does nothing.
if( conduit.var( "DeviceType" ).equals( "default" ) ) {
		out.write("\n		returnFromOS();\n	");
}
		out.write("\n} ");
		out.write("\n");
		////////////////////////////////////////////////////////////////////////////////

	} catch( Throwable ex ) {
		out = _jspx_out;
		if( out != null && out.getBufferSize( ) != 0 ) {
			// Unflushed script text is dropped before the Throwable is handed on to the page
			// context.
			out.clearBuffer();
		}
		if( pageContext != null ) {
			pageContext.handlePageException( ex );
		}
	} finally {
		// A null factory means setup failed before a page context existed, so there is nothing to
		// release.
		if( _jspxFactory != null ) {
			_jspxFactory.releasePageContext( pageContext );
		}
	}
}
}
