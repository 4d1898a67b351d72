/*
 * Renders the HTML navigation panel: a button bar whose links call the script function
 * handleNavigationPB with a button name, plus a hidden form that posts back to webacc. _jspService
 * builds the page context and writer, gets the request's JSPConduit and records a panel ID in it,
 * then writes the page, pulling in shared definitions, content, styles and scripts through runtime
 * includes whose paths come from conduit.getPath. Which buttons appear depends on whether
 * conduit.def reports BAndR.Wizard. Any Throwable is passed to the page context's error handling,
 * and the finally block releases the page context whenever a factory was obtained.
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
public class BAndRNavigation_jsp extends HttpJspBase {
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
		// Returns the static includes vector itself rather than a copy, so every instance and
		// caller shares the same object.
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
	// _jspx_out keeps the writer from the page context so the catch block can restore out from it.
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
		// Set before the page context obtains its writer, so the page's output is encoded as
		// ISO-8859-1.
		response.setContentType( "text/html;charset=ISO-8859-1" );
		// The arguments are: no error page URL, a session is required, an 8192-byte output buffer,
		// and auto-flush on, so the writer flushes by itself once the buffered output fills those
		// 8192 bytes.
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
		// Set before any include below runs, so the value is already in place if an included page
		// consults the conduit.
		conduit.set( "BAndR.PanelID", "BAndR.BAndRNavigation" );

		out.write("\n");
		// The final true flushes out before the include, which commits the response; from then on
		// the catch block can discard only text written after the latest flush.
		org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRDefinitions_inc.jsp"), out, true);
		out.write("\n\n\n");

		////////////////////////////////////////////////////////////////////////////////

		/**
		***********************************************************
		* JSP Content
		***********************************************************
		*/
		out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

		// An Exception here is logged and handed on to the outer handler.
		try {
			out.write("<HTML>\n	");
			out.write("<HEAD>\n		");
			out.write("<TITLE>\n			");
out.print( conduit.string( "BAndR.Navigation.Title" ) );
			out.write("\n		");
			out.write("</TITLE>\n\n		");
			// Content, styles and scripts are included in this order inside HEAD, each again
			// flushing what was written before it.
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonContent_inc.jsp"), out, true);
			out.write("\n		");
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonStyles_inc.jsp"), out, true);
			out.write("\n		");
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonScripts_inc.jsp"), out, true);
			out.write("\n		\n		");
			out.write("<SCRIPT language=\"JavaScript\">\n			");
			out.write("<!--\n				");
			out.write(" \n				");
			// The navigation script is written inside an HTML comment within the SCRIPT element,
			// closed by the //--> line that follows.
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRNavigation_js.jsp"), out, true);
			out.write("\n			//-->\n		");
			out.write("</SCRIPT>\n	");
			out.write("</HEAD>\n\n\n	");
			out.write("<BODY\n			TEXT=\"#000000\"\n			LINK=\"#000000\"\n			VLINK=\"#000000\"\n			ALINK=\"#000000\"\n			bgcolor=\"");
out.print( conduit.string( "BAndR.Common.BackgroundColor" ) );
			// initializeNavigationPanel is called by the browser only after the whole body has
			// loaded.
			out.write("\"\n			onLoad=\"initializeNavigationPanel()\">\n		");
			out.write("<FORM\n				name=\"BAndR_NavigationForm\"\n				method=post\n				action=\"");
// The form posts to the BAndR.ActionURL value, but onSubmit returning false cancels any ordinary
// submission, so only script can send it.
out.print( conduit.var( "BAndR.ActionURL" ) );
			out.write("\"\n				onSubmit=\"return( false )\">\n			");
			out.write("<INPUT type=hidden name=\"BAndR_Hidden_Dummy\" value=\"\"/>\n			\n			");
			out.write("<DIV class=\"ruleabove\">\n				");

// In wizard mode four buttons are drawn (Back, Next, Close, Start), each with a name that matches
// the string passed to handleNavigationPB; otherwise only Ok and Close appear, without names.
if( conduit.def( "BAndR.Wizard" ) )
{
				out.write(" \n					");
				out.write("<A href=\"javascript:handleNavigationPB( 'BAndRPB_Back' )\">");
				out.write("<IMG\n						name=\"BAndRPB_Back\"\n						border=\"0\"\n						src=\"");
out.print( conduit.getModulesUrl() );
				// The image URL is the modules URL, a fixed path and the BAndR.Lang value; for
				// example a modules URL of /m and a language of xx give
				// /m/BAndR/images/BAndRBackDis_xx.gif.
				out.write("/BAndR/images/BAndRBackDis_");
out.print( conduit.string( "BAndR.Lang" ) );
				out.write(".gif\"\n						title=\"");
// Labels pass through JSPConduit.toHTML because they are placed inside double-quoted title and alt
// attributes.
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Back" ) ) );
				out.write("\"\n						alt=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Back" ) ) );
				out.write("\" />");
				out.write("</A>\n\n					");
				out.write("<A href=\"javascript:handleNavigationPB( 'BAndRPB_Next' )\">");
				out.write("<IMG\n						name=\"BAndRPB_Next\"\n						border=\"0\"\n						src=\"");
out.print( conduit.getModulesUrl() );
				out.write("/BAndR/images/BAndRNextDis_");
out.print( conduit.string( "BAndR.Lang" ) );
				out.write(".gif\"\n						title=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Next" ) ) );
				out.write("\"\n						alt=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Next" ) ) );
				out.write("\" />");
				out.write("</A>\n\n					");
				out.write("<A href=\"javascript:handleNavigationPB( 'BAndRPB_Close' )\">");
				out.write("<IMG\n						name=\"BAndRPB_Close\"\n						border=\"0\"\n						src=\"");
out.print( conduit.getModulesUrl() );
				out.write("/BAndR/images/BAndRCloseDis_");
out.print( conduit.string( "BAndR.Lang" ) );
				out.write(".gif\"\n						title=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Close" ) ) );
				out.write("\"\n						alt=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Close" ) ) );
				out.write("\" />");
				out.write("</A>\n\n					");
				out.write("<A href=\"javascript:handleNavigationPB( 'BAndRPB_Start' )\">");
				out.write("<IMG\n						name=\"BAndRPB_Start\"\n						border=\"0\"\n						src=\"");
out.print( conduit.getModulesUrl() );
				out.write("/BAndR/images/BAndRStartDis_");
out.print( conduit.string( "BAndR.Lang" ) );
				out.write(".gif\"\n						title=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Start" ) ) );
				out.write("\"\n						alt=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Start" ) ) );
				out.write("\" />");
				out.write("</A>\n					\n				");
}
else {
				// Outside wizard mode the images use the names without the Dis suffix, for example
				// BAndROk_ and BAndRClose_ followed by the language code.
				out.write(" \n					");
				out.write("<A href=\"javascript:handleNavigationPB( 'BAndRPB_Ok' )\">");
				out.write("<IMG\n						border=\"0\"\n						src=\"");
out.print( conduit.getModulesUrl() );
				out.write("/BAndR/images/BAndROk_");
out.print( conduit.string( "BAndR.Lang" ) );
				out.write(".gif\"\n						title=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Ok" ) ) );
				out.write("\"\n						alt=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Ok" ) ) );
				out.write("\"/>");
				out.write("</A>\n					");
				out.write("<A href=\"javascript:handleNavigationPB( 'BAndRPB_Close' )\">");
				out.write("<IMG\n						border=\"0\"\n						src=\"");
out.print( conduit.getModulesUrl() );
				out.write("/BAndR/images/BAndRClose_");
out.print( conduit.string( "BAndR.Lang" ) );
				out.write(".gif\"\n						title=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Close" ) ) );
				out.write("\"\n						alt=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Close" ) ) );
				out.write("\"/>");
				out.write("</A>\n				");
}
				out.write("\n			");
			out.write("</DIV>\n		");
			out.write("</FORM>\n		\n		\n		");
			out.write(" \n		");
			// The return form targets the window or frame named Content, and its onSubmit also
			// returns false, so it is sent only from script.
			out.write("<FORM\n				name=\"BAndR_ReturnForm\"\n				target=\"Content\"\n				method=post\n				action=\"webacc\"\n				onSubmit=\"return( false )\">\n			");
			out.write("<INPUT type=\"hidden\" name=\"onComplete\"   value=\"home\"               />\n			");
			out.write("<INPUT type=\"hidden\" name=\"taskComplete\" value=\"true\"               />\n			");
			out.write("<INPUT type=\"hidden\" name=\"taskId\"       value=\"");
// taskId and User.context are copied from conduit.var into hidden fields, so the request posted to
// webacc carries them back.
out.print( conduit.var( "taskId" ) );
			out.write("\" />\n			");
			out.write("<INPUT type=\"hidden\" name=\"User.context\" value=\"");
out.print( conduit.var( "User.context" ) );
			out.write("\" />\n		");
			out.write("</FORM>\n	");
			out.write("</BODY>\n");
			out.write("</HTML> ");

		} catch( Exception ex ) {
			ex.printStackTrace( );
		throw ex;

		}
		// This follows the inner try, so it is written only when the body completes.
		out.write("\n\n\n\n						   ");
		out.write(" \n");
		////////////////////////////////////////////////////////////////////////////////

	} catch( Throwable ex ) {
		// Restore out to the page's own writer before touching its buffer.
		out = _jspx_out;
		// A zero buffer size means there is nothing to clear; otherwise any unflushed page text is
		// discarded before the error is handled.
		if( out != null && out.getBufferSize( ) != 0 ) {
			out.clearBuffer();
		}
		if( pageContext != null ) {
			// Without a page context, which happens when the failure came before getPageContext
			// returned, the Throwable is not passed on from here.
			pageContext.handlePageException( ex );
		}
	} finally {
		// The factory is assigned first in the try, so a null factory means no page context was
		// requested and there is nothing to release.
		if( _jspxFactory != null ) {
			_jspxFactory.releasePageContext( pageContext );
		}
	}
}
}
