/*
 * Renders the restore-options panel as a full HTML page. It marks the conduit with the panel ID,
 * pulls in shared definitions, content, styles and scripts, and embeds the panel script from
 * RestoreOptions_js.jsp inside a SCRIPT block. It then lays out a form of checkboxes and an RFL
 * directory text field. The markup gives fixed starting states that the body's onLoad handler
 * replaces with stored values. Output is buffered: an inner handler prints and rethrows
 * Exceptions, and the outer one clears the buffer and passes any Throwable to handlePageException.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class RestoreOptions_jsp extends org.apache.jasper.runtime.HttpJspBase {

	private static java.util.Vector     jspxIncludes;

	public java.util.List getIncludes() { return jspxIncludes; };


	public void _jspService(HttpServletRequest  request,
							HttpServletResponse response  )
			throws java.io.IOException, ServletException
	{
		JspFactory					jspxFactory 	= null;
		PageContext 				pageContext 	= null;
		HttpSession 				session 		= null;
		ServletContext 				application		= null;
		ServletConfig 				config 			= null;
		JspWriter 					out 			= null;
		Object 						page 			= this;
		JspWriter 					_jspx_out 		= null;

		try {
			jspxFactory 	        = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Same page context settings as the panel script: session, an 8192-character buffer,
			// auto-flush and no error page URL.
			pageContext 			= jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			application 			= pageContext.getServletContext();
			config 					= pageContext.getServletConfig();
			session 				= pageContext.getSession();
			out 					= pageContext.getOut();
			_jspx_out 				= out;


	out.write("\n");

	JSPConduit c = JSPConduit.getJSPConduit( request );

	// The panel ID is set on the conduit before the first include runs, so everything included
	// later in this request comes after it is in place.
	c.set( "BAndR.PanelID", "BAndR.RestoreOptions" );

	out.write("\n");
	// The last argument is the flush flag, so buffered output is flushed before each include. Text
	// written up to that point is already sent, and the later clearBuffer on error cannot remove
	// it.
	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRDefinitions_inc.jsp" ), out, true);
	out.write("\n\n\n");
	out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
			// Any Exception from the page body, including a failed include, is caught here. The
			// stack trace is printed and the exception handed on to the outer handler.
			try {
	out.write("<HTML>\n\t");
	out.write("<HEAD>\n\t\t");
	out.write("<TITLE>\n\t\t\t");
	// Texts printed into HTML markup are written as returned, without the toScript step the panel
	// script applies to its values.
	out.print( c.string( "BAndR.RestoreOptions.Title" ) );
	out.write("\n\t\t");
	out.write("</TITLE>\n\n\t\t");
	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRCommonContent_inc.jsp" ), out, true);
	out.write("\n\t\t");
	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRCommonStyles_inc.jsp" ), out, true);
	out.write("\n\t\t");
	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRCommonScripts_inc.jsp" ), out, true);
	out.write("\n\t\t\n\t\t");
	// The panel script is included between HTML comment markers inside the SCRIPT element. It
	// defines setFocusAndInitializeForm, called from onLoad below, and validateForm_PerPanel.
	out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
	out.write("<!--\n\t\t\t\t");
	out.write(" \n\t\t\t\t");
	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/RestoreOptions_js.jsp" ), out, true);
	out.write("\n\t\t\t//-->\n\t\t");
	out.write("</SCRIPT>\n\t");
	out.write("</HEAD>\n\n\n\t");
	// Body colour comes from a text key. Key presses go to onKeyDown_Accelerator, and its return
	// value decides whether the browser's default action runs.
	out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
	out.print( c.string( "BAndR.Common.BackgroundColor" ) );
	out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n\n\t\t");
	// An empty action and an onSubmit that returns false keep the browser from posting this form
	// on its own.
	out.write("<FORM\n\t\t\t\tname=\"BAndR_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRHiddenVariables_inc.jsp" ), out, true);
	out.write("\n\t\t\t");
	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRErrorDisplay_inc.jsp" ), out, true);
	out.write("\n            ");
	// This hidden input carries the RestoreSecurityFiles name, so the panel script finds an
	// element of that name to read when loading and to set before validating.
	out.write("<input type=\"hidden\" name=\"RestoreSecurityFiles\" value=\"\">\n\t\t\t");
	out.write(" \n\t\t\t");
	out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
	out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
	out.print( c.string( "BAndR.RestoreOptions.Header" ) );
	out.write("\n\t\t\t\t");
	out.write("</DIV>\n\t\t\t");
	out.write("</SPAN>\n\t\t\t\n\n\t\t\t");
	out.write(" \n\t\t\t");
	out.write("<BR />\n\t\t\t");
	// Every checkbox is written checked, and onLoad then sets each one from its stored value. With
	// nothing stored, RestoreIncludeFiles ends up unchecked while the others stay checked.
	out.write("<TABLE width=\"70%\">\n\t\t\t\t");
	out.write(" \n\t\t\t\t");
	out.write("<tr>\n\t\t\t\t\t");
	out.write("<td class=\"tablecellreq\">");
	out.write("</td>\n\t\t\t\t\t");
	out.write("<td colspan=\"4\" class=\"mediumtext\">\n\t\t\t\t\t\t");
	out.write("<nobr>\n\t\t\t\t\t\t");
	out.write("<input type=\"checkbox\" checked name=\"RestoreDB\"/>\n\t\t\t\t\t\t");
	out.print( c.string( "BAndR.RestoreOptions.RestoreDB" ) );
	out.write("\n\t\t\t\t\t\t");
	out.write("</nobr>\n\t\t\t\t\t");
	out.write("</td>\n\t\t\t\t");
	out.write("</tr>\n\t\t\t\t");
	out.write(" \n\t\t\t\t");
	out.write("<tr>\n\t\t\t\t\t");
	out.write("<td class=\"tablecellreq\">");
	out.write("</td>\n\t\t\t\t\t");
	out.write("<td colspan=\"4\" class=\"mediumtext\">\n\t\t\t\t\t\t");
	out.write("<nobr>\n\t\t\t\t\t\t");
	out.write("<input type=\"checkbox\" checked name=\"RestoreRFLs\"/>\n\t\t\t\t\t\t");
	out.print( c.string( "BAndR.RestoreOptions.RestoreRFLs" ) );
	out.write("\n\t\t\t\t\t\t");
	out.write("</nobr>\n\t\t\t\t\t");
	out.write("</td>\n\t\t\t\t");
	out.write("</tr>\n\t\t\t\t");
	out.write(" \n\t\t\t\t");
	out.write("<TR>\n\t\t\t\t\t");
	out.write("<td class=\"tablecellreq\">");
	out.write("</td>\n\t\t\t\t\t");
	out.write("<td>");
	// A 15-pixel spacer image fills the second column to indent the RFL directory row.
	out.write("<IMG width=\"15\" src=\"");
	out.print( c.getModulesUrl() );
	out.write("/BAndR/images/spacer.gif\">");
	out.write("</td>\n\t\t\t\t\t");
	out.write("<TD class=\"mediumtext\">");
	out.write("<NOBR>");
	out.print( c.string( "BAndR.RestoreOptions.RFLDirectory" ) );
	out.write("</NOBR>");
	out.write("</TD>\n\t\t\t\t\t");
	out.write("<TD class=\"mediumtext\">&nbsp;&nbsp;");
	out.write("</TD>\n\t\t\t\t\t");
	out.write("<TD class=\"mediumtext\" height=\"30\" id=\"rflDirectoryTD\" valign=\"top\">\n\t\t\t\t\t\t");
	// The field starts empty and is filled from BAndR_Hidden_RFLDirectory on load. On Finish, the
	// panel script rejects it when empty while RestoreRFLs is checked.
	out.write("<input \n\t\t\t\t\t\t\ttype=\"text\" \n\t\t\t\t\t\t\tname=\"RFLDirectory\" \n\t\t\t\t\t\t\tvalue=\"\" size=\"44\"/>\n\t\t\t\t\t");
	out.write("</TD>\n\t\t\t\t");
	out.write("</TR>\n\t\t\t\t");
	out.write(" \n\t\t\t\t");
	out.write("<tr>\n\t\t\t\t\t");
	out.write("<td class=\"tablecellreq\">");
	out.write("</td>\n\t\t\t\t\t");
	out.write("<td>");
	out.write("<IMG width=\"15\" src=\"");
	out.print( c.getModulesUrl() );
	out.write("/BAndR/images/spacer.gif\">");
	out.write("</td>\n\t\t\t\t\t");
	out.write("<TD class=\"mediumtext\">");
	out.write("</TD>\n\t\t\t\t\t");
	out.write("<TD class=\"mediumtext\">&nbsp;&nbsp;");
	out.write("</TD>\n\t\t\t\t\t");
	out.write("<TD align=\"left\" class=\"formdescriptextml0\">");
	out.print( c.string( "BAndR.RestoreOptions.FilePathsLocal" ) );
	out.write("</TD>\n\t\t\t\t");
	out.write("</tr>\n\t\t\t\t\t\n\t\t\t\t");
	out.write(" \n\t\t\t\t");
	out.write("<TR>\n\t\t\t\t\t");
	out.write("<td class=\"tablecellreq\">");
	out.write("</td>\n\t\t\t\t\t");
	out.write("<td colspan=\"4\" class=\"mediumtext\">\n\t\t\t\t\t\t");
	out.write("<nobr>\n\t\t\t\t\t\t");
	out.write("<input type=\"checkbox\" checked name=\"RestoreIncludeFiles\"/>\n\t\t\t\t\t\t");
	out.print( c.string( "BAndR.RestoreOptions.RestoreIncludeFiles" ) );
	out.write("\n\t\t\t\t\t\t");
	out.write("</nobr>\n\t\t\t\t\t");
	out.write("</td>\n\t\t\t\t");
	out.write("</TR>\n\t\t\t\t");
	out.write(" \n\t\t\t\t");
	// The markup from here to the closing --> is an HTML comment, so the browser shows no
	// RestoreSecurityFiles checkbox row.
	out.write("<!--");
	out.write("<TR>\n\t\t\t\t\t");
	out.write("<td class=\"tablecellreq\">");
	out.write("</td>\n\t\t\t\t\t");
	out.write("<td colspan=\"4\" class=\"mediumtext\">\n\t\t\t\t\t\t");
	out.write("<nobr>\n\t\t\t\t\t\t");
	out.write("<input type=\"checkbox\" checked name=\"RestoreSecurityFiles\"/>\n\t\t\t\t\t\t");
	out.print( c.string( "BAndR.RestoreOptions.RestoreSecurityFiles" ) );
	out.write("\n\t\t\t\t\t\t");
	out.write("</nobr>\n\t\t\t\t\t");
	out.write("</td>\n\t\t\t\t");
	out.write("</TR> -->\n\t\t\t\t");
	out.write(" \n\t\t\t\t");
	out.write("<tr>\n\t\t\t\t\t");
	out.write("<td class=\"tablecellreq\">");
	out.write("</td>\n\t\t\t\t\t");
	out.write("<td colspan=\"4\" class=\"mediumtext\">\n\t\t\t\t\t\t");
	out.write("<nobr>\n\t\t\t\t\t\t");
	out.write("<input type=\"checkbox\" checked name=\"ActivateDBAfterVerify\"/>\n\t\t\t\t\t\t");
	out.print( c.string( "BAndR.RestoreOptions.ActivateDBAfterVerify" ) );
	out.write("\n\t\t\t\t\t\t");
	out.write("</nobr>\n\t\t\t\t\t");
	out.write("</td>\n\t\t\t\t");
	out.write("</tr>\t\t\t\t\t\n\t\t\t\t");
	out.write(" \n\t\t\t\t");
	out.write("<TR>\n\t\t\t\t\t");
	out.write("<td class=\"tablecellreq\">");
	out.write("</td>\n\t\t\t\t\t");
	out.write("<td colspan=\"4\" class=\"mediumtext\">\n\t\t\t\t\t\t");
	out.write("<nobr>\n\t\t\t\t\t\t");
	out.write("<input type=\"checkbox\" checked name=\"OpenDBAfterRestore\"/>\n\t\t\t\t\t\t");
	out.print( c.string( "BAndR.RestoreOptions.OpenDBAfterRestore" ) );
	out.write("\n\t\t\t\t\t\t");
	out.write("</nobr>\n\t\t\t\t\t");
	out.write("</td>\n\t\t\t\t");
	out.write("</TR>\n\t\t\t");
	out.write("</table>\n\t\t\t");
	out.write(" \n\t\t\t");
	org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRDumpall_inc.jsp" ), out, true);
	out.write("\n\t\t");
	out.write("</FORM>\n\t");
	out.write("</BODY>\n");
	out.write("</HTML> ");
			} catch( Exception ex ) {
				ex.printStackTrace();
	throw ex;
			}
	// This whitespace is written after the closing HTML tag, outside the inner try.
	out.write("\n\n\n\n\t\t\t\t\t\t   ");
	out.write(" \n");
		} catch( Throwable t ) {
			// Throwables from the whole page, those the inner handler hands on included, reach
			// this point; the buffer is cleared before the error page is produced.
			out = _jspx_out;
			if( out != null && out.getBufferSize() != 0 )
				out.clearBuffer();
			if( pageContext != null ) pageContext.handlePageException(t);
		} finally {
			// Released whether the page finished or failed, provided the factory was obtained.
			if( jspxFactory != null ) jspxFactory.releasePageContext(pageContext);
		}
	}
}
