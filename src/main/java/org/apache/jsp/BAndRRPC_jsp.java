/*
 * Renders a small HTML page whose body runs the script function processRPCResult once it has
 * loaded, with an empty form named BAndR_RPCForm and no other visible content. _jspService sets up
 * the page context, gets the request's JSPConduit, includes the shared definitions, then writes a
 * HEAD built from the common content, style and script includes plus the BAndRRPC_js.jsp script
 * include. Errors go to the page context's error handling, and the page context is released in the
 * finally block.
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
public class BAndRRPC_jsp extends HttpJspBase {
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
		// Hands back the shared static vector itself; every instance sees the same object.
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
		// Must come before the page context creates its writer for the ISO-8859-1 encoding to
		// apply.
		response.setContentType( "text/html;charset=ISO-8859-1" );
		// Same setup as the navigation page: no error page, session required, an 8192-byte buffer
		// and auto-flush.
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
		// Unlike the navigation page, no BAndR.PanelID is set on the conduit before the
		// definitions are included.
		JSPConduit conduit = JSPConduit.getJSPConduit( request );

		out.write(" \n");
		// The true flushes and commits the response before the include, so later errors can clear
		// only text written after that point.
		org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRDefinitions_inc.jsp"), out, true);
		out.write("\n\n\n");

		////////////////////////////////////////////////////////////////////////////////

		/**
		***********************************************************
		* JSP Content
		***********************************************************
		*/
		out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

		// An Exception here is logged and handed on to the outer catch.
		try {
			out.write("<HTML>\n	");
			out.write("<HEAD>\n		");
			out.write("<TITLE>\n			");
out.print( conduit.string( "BAndR.RPC.RPCTitle" ) );
			out.write("\n		");
			out.write("</TITLE>\n\n		");
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonContent_inc.jsp"), out, true);
			out.write("\n		");
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonStyles_inc.jsp"), out, true);
			out.write("\n		");
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonScripts_inc.jsp"), out, true);
			out.write("\n		\n		");
			out.write("<SCRIPT language=\"JavaScript\">\n			");
			out.write("<!--\n				");
			// The RPC script is written inside the HTML comment that the surrounding SCRIPT lines
			// open and close.
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRRPC_js.jsp"), out, true);
			out.write("\n			//-->\n		");
			out.write("</SCRIPT>\n	");
			out.write("</HEAD>\n\n\n	");
			out.write("<BODY\n			TEXT=\"#000000\"\n			LINK=\"#000000\"\n			VLINK=\"#000000\"\n			ALINK=\"#000000\"\n			bgcolor=\"");
out.print( conduit.string( "BAndR.Common.BackgroundColor" ) );
			// processRPCResult runs only after the body has loaded.
			out.write("\"\n			onLoad=\"processRPCResult()\">\n		");
			// The empty action, together with onSubmit returning false, keeps this form from being
			// sent by an ordinary submit.
			out.write("<FORM\n				name=\"BAndR_RPCForm\"\n				method=post\n				action=\"\"\n				onSubmit=\"return( false )\">\n		");
			out.write("</FORM>\n	");
			out.write("</BODY>\n");
			out.write("</HTML> ");

		} catch( Exception ex ) {
			ex.printStackTrace( );
		throw ex;

		}
		// Reached only when the inner try finishes without an exception.
		out.write("\n\n\n\n						   ");
		out.write(" \n");
		////////////////////////////////////////////////////////////////////////////////

	} catch( Throwable ex ) {
		out = _jspx_out;
		// Unflushed output is discarded before the Throwable is handed on, so error output is not
		// added to a half-written page.
		if( out != null && out.getBufferSize( ) != 0 ) {
			out.clearBuffer();
		}
		if( pageContext != null ) {
			pageContext.handlePageException( ex );
		}
	} finally {
		// The factory is obtained first, so a null factory means no page context exists to
		// release.
		if( _jspxFactory != null ) {
			_jspxFactory.releasePageContext( pageContext );
		}
	}
}
}
