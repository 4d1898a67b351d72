/*
 * Renders the BAndR empty panel: a page with the shared head fragments, its own script fragment,
 * and a form that holds only the hidden variables, and whose body onLoad calls
 * initializeEmptyPanel(). _jspService builds the page context and writer, then sets BAndR.PanelID
 * to "BAndR.BAndREmpty" in the request's JSPConduit before including the definitions fragment, so
 * that fragment sees this panel's ID. Errors while writing the body are printed and rethrown. The
 * outer handler clears buffered output and hands the error to the page context, and the finally
 * block releases the context.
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

public class BAndREmpty_jsp extends HttpJspBase {

  private static Vector includes;

  public List getIncludes() {
    return includes;
  }

  public void
  _jspService( HttpServletRequest request, HttpServletResponse response )
        throws IOException, ServletException 
  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Output is buffered at 8192 characters with autoflush on. Each include below passes
      // flush=true, though, so output written before a failing include is already sent and cannot
      // be cleared.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');

// Set up any variables that we will need

JSPConduit c = JSPConduit.getJSPConduit( request );
c.set( "BAndR.PanelID", "BAndR.BAndREmpty" );

      out.write('\n');
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRDefinitions_inc.jsp" ), out, true);
      out.write("\n\n\n");
 
	out.write( "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n" );   	
      // Any Exception from writing the body or from an include is printed to standard error and
      // rethrown, so the outer catch still handles it.
      try {
      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      out.write("<TITLE>\n\t\t\t");
      out.print(c.string("BAndR.Empty.Title"));
      out.write("\n\t\t");
      out.write("</TITLE>\n\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRCommonContent_inc.jsp" ), out, true);
      out.write("\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRCommonStyles_inc.jsp" ), out, true);
      out.write("\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRCommonScripts_inc.jsp" ), out, true);
      out.write("\n\t\t\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
      out.write("<!--\n\t\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndREmpty_js.jsp" ), out, true);
      out.write("\n\t\t\t//-->\n\t\t");
      out.write("</SCRIPT>\n\t");
      out.write("</HEAD>\n\n\n\t");
      out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
      out.print(c.string("BAndR.Common.BackgroundColor"));
      out.write("\"\n\t\t\tonLoad=\"initializeEmptyPanel()\">\n\t\t");
      // The action is empty and onSubmit returns false, so the browser never sends this form. It
      // only carries the hidden variables written by the include below.
      out.write("<FORM\n\t\t\t\tname=\"BAndR_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRHiddenVariables_inc.jsp" ), out, true);
      out.write("\n\t\t");
      out.write("</FORM>\n\t");
      out.write("</BODY>\n");
      out.write("</HTML> ");
      } 
      	catch (Exception e) 
      	{
      		e.printStackTrace();
      		throw e;
      	}
      out.write("\n\n\n\n\t\t\t\t\t\t   ");
      out.write(" \n");
    } catch (Throwable t) {
      // The writer is restored and its unflushed buffer cleared before the Throwable goes to
      // handlePageException.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released in finally whether or not rendering failed, as long as a
      // factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
