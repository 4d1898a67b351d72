/*
 * Renders one BAndR panel as an HTML page that lists what a backup should also include. It marks
 * the panel ID on the request's JSPConduit and pulls shared definition, content, style, script,
 * hidden-field, error and dump fragments into fixed points of the page. The visible text comes
 * from c.string lookups by key. The form offers a stream-files checkbox and an additional-file
 * text field. Errors raised while writing are printed, passed up, and finally handed to the page
 * context.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class BAndRBackupSummary_jsp extends HttpJspBase 
{
	static private Vector	includes;

	public List getIncludes()
	{
		return includes;
	}

	public void _jspService(
		HttpServletRequest request, 
		HttpServletResponse response)
		throws java.io.IOException, ServletException
	{

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;


		// The outer try sends any Throwable to pageContext.handlePageException after clearing
		// unsent buffered output, and its finally always releases the page context.
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// The content type is set before the page context and its writer exist, so the
			// ISO-8859-1 charset is fixed before any byte is written.
			response.setContentType("text/html;charset=ISO-8859-1");
			// Arguments after the response: no error page URL, take part in the session, an
			// 8192-character buffer, and autoflush when that buffer fills.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// The original writer is kept here so the outer catch clears the page's own buffer
			// rather than whatever out refers to at that moment.
			_jspx_out = out;

      out.write("\n");
 // The panel ID is set before the first include, so it is already on the conduit when any included
 // fragment runs.
 JSPConduit c = JSPConduit.getJSPConduit(request);
c.set( "BAndR.PanelID", "BAndR.BAndRBackupSummary" );

      out.write("\n");
      // With flush set to true, the writer is flushed before each include, so output sent up to
      // that point can no longer be cleared by the outer handler if a later step fails.
      JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRDefinitions_inc.jsp" ), out, true);
      out.write("\n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

	// Exceptions raised while writing the markup are printed and handed on to the outer handler.
	try
	{
    
      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      out.write("<TITLE>\n\t\t\t");
      // out.print writes the looked-up text as it is, with no HTML escaping.
      out.print(c.string( "BAndR.BackupSummary.Title" ));
      out.write("\n\t\t");
      out.write("</TITLE>\n\n\t\t");

	// Include the common content, styles and scripts.
	
      JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRCommonContent_inc.jsp" ), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRCommonStyles_inc.jsp" ), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRCommonScripts_inc.jsp" ), out, true);
      out.write("\n\t\t\n\t\t");
 
	// Any JavaScript specific to this panel.
	
      out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
      out.write("<!--\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRBackupIncludes_js.jsp" ), out, true);
      out.write("\n\t\t\t//-->\n\t\t");
      out.write("</SCRIPT>\n\t");
      out.write("</HEAD>\n\n\n\t");
      out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
      out.print(c.string( "BAndR.Common.BackgroundColor" ));
      // The page's setup on the client starts from setFocusAndInitializeForm, which runs when the
      // body finishes loading.
      out.write("\"\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n\t\t");
      // An empty action and an onSubmit that returns false stop the browser from posting this form
      // on Enter or on a submit button.
      out.write("<FORM\n\t\t\t\tname=\"BAndR_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRHiddenVariables_inc.jsp" ), out, true);
      out.write("\n\t\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRErrorDisplay_inc.jsp" ), out, true);
      out.write("\n            ");
      // This hidden field gives the form an IncludeNICI input with an empty value. The checkbox of
      // the same name below sits inside an HTML comment.
      out.write("<input type=\"hidden\" name=\"IncludeNICI\"\tvalue=\"\">\n\n\t\t\t");
      out.write(" \n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
      out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
      out.print(c.string( "BAndR.BackupIncludes.Header" ));
      out.write("\n\t\t\t\t");
      out.write("</DIV>\n\t\t\t");
      out.write("</SPAN>\n\t\t\t\n\n\t\t\t");
      out.write(" \n\t\t\t");
      out.write("<BR />\n\t\t\t");
      out.write("<TABLE>\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      // An HTML comment opens here and closes after the row, so the browser does not show the NICI
      // checkbox. Its label is still looked up and written into the comment.
      out.write("<!--\n\t\t\t\t");
      out.write("<TR>\n\t\t\t\t\t");
      out.write("<TD colspan=\"3\">\n\t\t\t\t\t\t");
      out.write("<NOBR>\n\t\t\t\t\t\t\t");
      out.write("<INPUT\n\t\t\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\t\t\tname=\"IncludeNICI\"\n\t\t\t\t\t\t\t\tsize=\"20\"\n\t\t\t\t\t\t\t\t/>\n\t\t\t\t\t\t\t");
      out.print(c.string( "BAndR.BackupIncludes.IncludeNICIFiles" ));
      out.write("\n\t\t\t\t\t   \t");
      out.write("</NOBR>\n\t\t\t\t\t");
      out.write("</TD>\n\t\t\t\t");
      out.write("</TR>\n\t\t\t\t-->\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      out.write("<TR>\n\t\t\t\t\t");
      out.write("<TD colspan=\"3\">\n\t\t\t\t\t\t");
      out.write("<NOBR>\n\t\t\t\t\t\t\t");
      // This checkbox has no value attribute, so a browser sends "on" for it when it is checked
      // and sends nothing when it is clear.
      out.write("<INPUT\n\t\t\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\t\t\tname=\"IncludeStreamFiles\"\n\t\t\t\t\t\t\t\tsize=\"20\"\n\t\t\t\t\t\t\t\t/>\n\t\t\t\t\t\t\t");
      out.print(c.string( "BAndR.BackupIncludes.IncludeStreamFiles" ));
      out.write("\n\t\t\t\t\t   \t");
      out.write("</NOBR>\n\t\t\t\t\t");
      out.write("</TD>\n\t\t\t\t");
      out.write("</TR>\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      out.write("<TR>\n\t\t\t\t\t");
      out.write("<TD>" );
      out.write("<NOBR>" );
      out.print(c.string( "BAndR.BackupIncludes.AdditionalFiles" ));
      out.write("</NOBR>" );
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD>&nbsp;&nbsp;" );
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD>\n\t\t\t\t\t\t");
      // This is the free-text field for additional files. It starts empty and is 44 characters
      // wide.
      out.write("<input \n\t\t\t\t\t\t\ttype=\"text\" \n\t\t\t\t\t\t\tname=\"IncludeFile\" \n\t\t\t\t\t\t\tvalue=\"\" size=\"44\"/>\n\t\t\t\t\t");
      out.write("</TD>\n\t\t\t\t");
      out.write("</TR>\n\t\t\t\t");
      out.write("<TR>\n\t\t\t\t\t");
      out.write("<TD>" );
      out.write("</td>\n\t\t\t\t\t");
      out.write("<TD>&nbsp;&nbsp;" );
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<td>\n\t\t\t\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t\t\t\t");
      out.write("<DIV class=\"width400\">\n\t\t\t\t\t\t\t\t");
      out.print(c.string( "BAndR.BackupIncludes.AdditionalFilesDesc" ));
      out.write("\n\t\t\t\t\t\t\t");
      out.write("</DIV>\n\t\t\t\t\t\t");
      out.write("</SPAN>\n\t\t\t\t\t");
      out.write("</TD>\n\t\t\t\t");
      out.write("</TR>\n\t\t\t");
      out.write("</TABLE>\n\n\t\t\t");
      out.write(" \n\t\t\t");
      // The dump fragment goes inside the form, after the table, so anything it writes becomes
      // part of the form.
      JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRDumpall_inc.jsp" ), out, true);
      out.write("\n\t\t");
      out.write("</FORM>\n\t");
      out.write("</BODY>\n");
      out.write("</HTML> ");

	} 
	catch( Exception e )
	{ 
		// The trace is printed here, and the same exception is then rethrown unchanged, so the
		// outer handler still clears the buffer and reports it.
		e.printStackTrace();
		
      throw e;
 
	}

      // This trailing whitespace is written after the closing HTML tag, outside the inner try.
      out.write("\n\n\n\n\t\t\t\t\t\t   ");
      out.write(" \n");
} catch( Throwable t ) {    out = _jspx_out;    if (out != null && out.getBufferSize() != 0)        out.clearBuffer();    if (pageContext != null) pageContext.handlePageException(t);    return;	} finally {    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);}}
}
