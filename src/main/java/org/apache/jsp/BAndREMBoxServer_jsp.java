/*
 * Renders the BAndR panel where the user picks a server to connect to: from a list of cached
 * credentials, by directory search (offered only when User.disconnected is not "true"), or by name
 * and port. _jspService builds a PageContext and writer and takes the request's JSPConduit c. It
 * records the panel ID, then writes the HTML while pulling shared header, style, script,
 * hidden-field, error, search and footer fragments in through JspRuntimeLibrary.include at fixed
 * points. Display text comes from c.string and state from c.var and c.def, and a few values are
 * written into c just before the includes that follow them. A failure clears the buffered output
 * and goes to the page context's exception handling, and the finally block releases the context.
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
 * Each request is handled by one _jspService call, which keeps its state in locals and in the
 * request's JSPConduit rather than in instance fields.
 */
public class BAndREMBoxServer_jsp extends HttpJspBase {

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
      // The arguments are a null error-page URL, session participation on, an 8192-character
      // buffer and autoflush on. Because output is buffered, the outer catch can still clear
      // whatever has not been flushed yet.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the page's own writer so the outer catch can restore out from it before
      // clearing the buffer.
      _jspx_out = out;

      out.write('\n');


// Set up any variables that we will need


JSPConduit c = JSPConduit.getJSPConduit( request );
// The panel ID is set before the definitions include, so that fragment and every later include run
// with it already in place.
c.set( "BAndR.PanelID", "BAndR.BAndREMBoxServer" );

      out.write('\n');
      // Each include passes flush=true, so out is flushed before the fragment runs. Output sent by
      // then can no longer be cleared by the outer catch.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRDefinitions_inc.jsp" ), out, true);
      out.write("\n\n\n");
 
	out.write( "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n" );   	
      // Any Exception thrown while the body is written is printed and handed on to the outer
      // handler.
      try {
      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      out.write("<TITLE>\n\t\t\t");
      out.print(c.string("BAndR.eMBoxServer.Title"));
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
      out.write(" \n\t\t\t\t");
      // The script fragment is written between the HTML comment markers inside the SCRIPT element,
      // so its output lands in the page's script block.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndREMBoxServer_js.jsp" ), out, true);
      out.write("\n\t\t\t//-->\n\t\t");
      out.write("</SCRIPT>\n\t");
      out.write("</HEAD>\n\n\n\t");
      out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
      out.print(c.string("BAndR.Common.BackgroundColor"));
      out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm();simpleReturnFromOS();\">\n\t\t");
      // onSubmit returns false, so the browser never submits BAndR_MainForm on its own. The
      // ActionURL in action applies only when the form is posted by other means.
      out.write("<FORM\n\t\t\t\tname=\"BAndR_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");
      out.print(c.var("BAndR.ActionURL"));
      out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRHiddenVariables_inc.jsp" ), out, true);
      out.write("\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"BAndR_Hidden_CachedCredentialIndex\" value=\"-1\" />\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"BAndR_Hidden_iManagerServer\"        value=\"true\" />\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRErrorDisplay_inc.jsp" ), out, true);
      out.write("\n\n\n\t\t\t");
      out.write(" \t\t\t\n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
      out.write("<DIV class=\"width400\">\n\t\t\t\t\t"); 
						 // The header is chosen in two steps: first by User.disconnected, then by
						 // the first of BAndR.Backup, BAndR.BackupConfig and BAndR.Restore that
						 // c.def reports. If none is defined, the unknown-mode error string is
						 // shown instead.
						 if ( "true".equals( c.var( "User.disconnected" )) ) 
						 { 
							if ( c.def( "BAndR.Backup" ))  { 
     out.write(" \t\t");
      out.print(c.string("BAndR.Backup.Header.Disconnected"));
      out.write("\n\t\t\t\t\t\t"); 

							}
							 else if ( c.def( "BAndR.BackupConfig" ))  {  
      out.print(c.string("BAndR.Configuration.Header.Disconnected"));
      out.write("\n\t\t\t\t\t\t"); 

							}
							 else if ( c.def( "BAndR.Restore" ))  { 
      out.write("\t\t");
      out.print(c.string("BAndR.Restore.Header.Disconnected"));
      out.write("\n\t\t\t\t\t\t"); 

							}
							 else  { 
      out.write("                     \t\t");
      out.print(c.string("BAndR.InternalError.UnknownBAndRMode"));
      out.write("\n\t\t\t\t\t\t"); 

							}
						 }
						 else {
							// The connected branch tests the same three modes in the same order,
							// but uses the header strings without the .Disconnected suffix.
							if ( c.def( "BAndR.Backup" ))  { 
      out.write(" \t\t");
      out.print(c.string("BAndR.Backup.Header"));
      out.write("\n\t\t\t\t\t\t"); 

							}
							 else if ( c.def( "BAndR.BackupConfig" ))  { 
     								out.print(c.string("BAndR.Configuration.Header"));
      out.write("\n\t\t\t\t\t\t"); 

							}
							 else if ( c.def( "BAndR.Restore" ))  {  
      out.write("\t\t");
      out.print(c.string("BAndR.Restore.Header"));
      out.write("\n\t\t\t\t\t\t"); 

							}
							 else  {
      out.write("                     \t\t");
      out.print(c.string("BAndR.InternalError.UnknownBAndRMode"));
      out.write("\n\t\t\t\t\t\t"); 

						 	}
						  }  
      out.write("\n\t\t\t\t");
      out.write("</DIV>\n\t\t\t");
      out.write("</SPAN>\n\t\t\t\n\n\t\t\t");
      // Setting an absent count to "0" lets the three checks below compare only against "0". A
      // missing count therefore behaves like zero cached credentials: the radio button and the
      // list are disabled and a single placeholder option is shown.
      if ( !c.def( "eMBox.Credential.Count" )) c.set( "eMBox.Credential.Count", "0" ); 
      out.write("\n\t\t\t");
      out.write("<BR />\n\t\t\t");
      out.write("<NOBR>\n\t\t\t\t");
      out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t");
      if ("0".equals(c.var("eMBox.Credential.Count"))) { 
      out.write("\n\t\t\t\t\t\t\tdisabled\n\t\t\t\t\t\t");
       } 
      out.write("\n\t\t\t\t\t\tname=\"ConnectionMode\"\n\t\t\t\t\t\tvalue=\"serverFromCache\"\n\t\t\t\t\t\ttabindex=1/>\n\t\t\t\t");
      out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
      out.print(c.string("BAndR.eMBoxServer.ServerFromCacheLabel"));
      out.write("\n\t\t\t\t");
      out.write("</SPAN>\n\t\t\t");
      out.write("</NOBR>\n\t\t\t\n\t\t\t");
      out.write("<BR />\n\t\t\t");
      out.write("<NOBR>\n\t\t\t\t&nbsp;&nbsp;&nbsp;\n\t\t\t\t");
      out.write("<SELECT\n\t\t\t\t\t\t"); if ("0".equals(c.var("eMBox.Credential.Count"))) { 
      out.write("\n\t\t\t\t\t\t\tdisabled\n\t\t\t\t\t\t");
       } 
      out.write("\n\t\t\t\t\t\tname=\"ServerFromCache\"\n\t\t\t\t\t\tonChange=\"checkRB( 'ConnectionMode', 'serverFromCache' )\">\n\t\t\t\t\t");
       if (!"0".equals(c.var("eMBox.Credential.Count"))) {
						 // ci is the loop index stored in c. The loop continues while c.lt reports
						 // it below eMBox.Credential.Count, and c.inc advances it at the end of
						 // each pass.
						 c.set( "ci", "0" );
						 while ( c.lt( c.var("ci"), c.var("eMBox.Credential.Count")))
						 {
							// This is a two-step lookup. cn receives the key name built by c.plus
							// from the "eMBox.Credential." prefix and ci. cv then reads the value
							// stored under that key, because c.var is applied to the value of cn
							// rather than to "cn".
							c.set( "cn", c.plus( "eMBox.Credential.", c.var( "ci" )));
							c.set( "cv", c.var( c.var( "cn" )));
 
      out.write("\n\t\t\t\t\t\t\t");
      out.write("<OPTION>\n\t\t\t\t\t\t\t\t");
      // Option text is written through JSPConduit.toHTML, while values placed inside quoted
      // attributes below go through toTag instead.
      out.print(JSPConduit.toHTML( c.var( "cv" )));
      out.write("\n\t\t\t\t\t\t\t");
      out.write("</OPTION>\n\t\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t");
 
							c.inc( "ci" );
						 }
						 // The scratch names ci, cn and cv are overwritten with what c.var returns
						 // for "null", so the loop's last values are not left behind in c.
						 c.set( "ci", c.var( "null" ));
						 c.set( "cn", c.var( "null" ));
						 c.set( "cv", c.var( "null" ));
						}
						else {
      out.write("\n\t\t\t\t\t\t");
      out.write("<OPTION>\n\t\t\t\t\t\t\t");
      out.print(c.string("BAndR.eMBoxServer.NoCachedConnections"));
      out.write("\n\t\t\t\t\t\t");
      out.write("</OPTION>\n\t\t\t\t\t\n\t\t\t\t\t");
 } 
      out.write("\n\t\t\t\t");
      out.write("</SELECT>\n\t\t\t");
      out.write("</NOBR>\n\t\t\t\n\t\t\t");
      // The directory-search choice, its text box and the search fragment are written only when
      // User.disconnected is not "true". A disconnected user sees only the cached and by-name
      // choices.
      if (!"true".equals(c.var("User.disconnected"))) {
      out.write(" \n\t\t\t\t");
      out.write("<BR />\n\t\t\t\t");
      out.write("<NOBR>\n\t\t\t\t\t");
      out.write("<INPUT\n\t\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\t\tname=\"ConnectionMode\"\n\t\t\t\t\t\t\tvalue=\"serverFromDS\"\n\t\t\t\t\t\t\ttabindex=1/>\n\t\t\t\t\t");
      out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t\t");
      out.print(c.string("BAndR.eMBoxServer.ServerFromDSLabel"));
      out.write("\n\t\t\t\t\t");
      out.write("</SPAN>\n\t\t\t\t");
      out.write("</NOBR>\n\t\t\t\t\n\t\t\t\t");
      out.write("<BR />\n\t\t\t\t");
      out.write("<NOBR>\n\t\t\t\t\t&nbsp;&nbsp;&nbsp;\n\t\t\t\t\t");
      out.write("<INPUT\n\t\t\t\t\t\t\ttype=\"text\"\n\t\t\t\t\t\t\tname=\"ServerFromDS\"\n\t\t\t\t\t\t\tvalue=\"");
      out.print(JSPConduit.toTag(c.var("ServerFromDS")));
      out.write("\"\n\t\t\t\t\t\t\tsize=35\n\t\t\t\t\t\t\tonKeyDown=\"checkRB( 'ConnectionMode', 'serverFromDS' )\"/>\n\t\t\t\t\t");
      // These three values are set just before BAndROS_inc.jsp is included, so that fragment runs
      // with them in c. The control name matches the ServerFromDS text box written above.
      c.set( "OS.TypeFilter", "NCP Server" ) ;
						c.set( "OS.Control", "ServerFromDS" ) ;
						c.set( "OS.CallBack", "handleServerSearch" ) ;
      out.write("\n\t\t\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndROS_inc.jsp" ), out, true);
      out.write("\n\t\t\t\t");
      out.write("</NOBR>\n\t\t\t");
      }
      out.write(" \n\t\t\t");
      out.write("<BR />\n\t\t\t");
      out.write("<NOBR>\n\t\t\t\t");
      out.write("<INPUT\n\t\t\t\t\t\ttype=\"radio\"\n\t\t\t\t\t\tname=\"ConnectionMode\"\n\t\t\t\t\t\tvalue=\"serverFromName\"\n\t\t\t\t\t\ttabindex=1/>\n\t\t\t\t");
      out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t");
      out.print(c.string("BAndR.eMBoxServer.ServerFromNameLabel"));
      out.write("\n\t\t\t\t");
      out.write("</SPAN>\n\t\t\t");
      out.write("</NOBR>\n\t\t\t\n\t\t\t");
      out.write("<BR />\n\t\t\t");
      out.write("<NOBR>\n\t\t\t\t&nbsp;&nbsp;&nbsp;\n\t\t\t\t");
      out.write("<INPUT\n\t\t\t\t\t\ttype=\"text\"\n\t\t\t\t\t\tname=\"ServerFromName\"\n\t\t\t\t\t\tvalue=\"");
      out.print(JSPConduit.toTag(c.var("ServerFromName")));
      out.write("\"\n\t\t\t\t\t\tsize=35\n\t\t\t\t\t\tonKeyDown=\"checkRB( 'ConnectionMode', 'serverFromName' )\"/>:");
      out.write("<INPUT\n\t\t\t\t\t\t\ttype=\"text\"\n\t\t\t\t\t\t\tname=\"Port\"\n\t\t\t\t\t\t\tvalue=");
      // A Port value in c is escaped and quoted. Otherwise the field is prefilled with "8010".
      // Either way, maxlength limits what the user can type to 6 characters.
      if (c.def("Port")) { 
      out.write("\"");
      out.print(JSPConduit.toTag(c.var("Port")));
      out.write('"');
       } else { 
      out.write("\"8010\"");
       } 
      out.write("\n\t\t\t\t\t\t\tsize=\"8\"\n\t\t\t\t\t\t\tmaxlength=\"6\"\n\t\t\t\t\t\t\tonKeyDown=\"checkRB( 'ConnectionMode', 'serverFromName' )\"/>\n\t\t\t");
      out.write("</NOBR>\n\n\n\t\t\t");
      // The footer text, like the directory-search choice, appears only when User.disconnected is
      // not "true".
      if (!"true".equals(c.var("User.disconnected"))) {
      out.write(" \n\t\t\t\t");
      out.write("<BR />");
      out.write("<BR />\n\t\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t\t");
      out.write("<DIV class=\"width400\">\n\t\t\t\t\t\t");
      out.print(c.string("BAndR.eMBoxServer.Footer"));
      out.write("\n\t\t\t\t\t");
      out.write("</DIV>\n\t\t\t\t");
      out.write("</SPAN>\n\t\t\t");
      }
      out.write(" \n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRDumpall_inc.jsp" ), out, true);
      out.write("\n\t\t");
      out.write("</FORM>\n\t\t\n\t\t\n\t\t");
      out.write(" \n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath( "dev/OSFooter_inc.jsp" ), out, true);
      out.write("\n\t");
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
      // out is reset to the page's writer. If that writer is buffered, the unflushed part of the
      // page is discarded before the error is handled.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // handlePageException is skipped when the failure came before the PageContext existed,
      // leaving the Throwable unhandled here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The context is released in finally, on success and on failure, whenever a factory was
      // obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
