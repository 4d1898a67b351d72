/*
 * Writes a JavaScript page for a server-selection wizard panel, filling script literals from
 * per-request JSPConduit variables. It emits default server values, then an array marking which
 * cached credentials are known to iManager, then four browser functions. Those functions set up
 * the form, put captions in the banner frame and validate the chosen connection mode. _jspService
 * creates a page context and writes everything through its buffered writer. Any Throwable discards
 * the buffered output and goes to the page context, and the finally block releases the context.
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

public class BAndREMBoxServer_js_jsp extends HttpJspBase {

    private static Vector _jspx_includes;


    /**
     * Returns the static include list, which all instances of this page share.
     */
    public List getIncludes() {
        return _jspx_includes;
    }


    /**
     * Builds the whole response in one pass, so the conduit variables read here decide which
     * script fragments are emitted.
     */
    public void _jspService(HttpServletRequest request,
	HttpServletResponse response)
	throws IOException, ServletException {

	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	HttpSession session = null;
	ServletContext application = null;
	ServletConfig config = null;
	JspWriter out = null;
	Object page = this;
	//note: this will be a JspWriter
	JspWriter _jspx_out = null;


	try {
	    _jspxFactory = JspFactory.getDefaultFactory();
	    // The charset has to be set before the page context hands out its writer, because the
	    // writer's encoding is fixed once the writer is obtained.
	    response.setContentType("text/html;charset=ISO-8859-1");
	    // Passes no error page URL, asks for a session, and uses an 8192-byte buffer with
	    // autoflush on.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
		    null, true, 8192, true);
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    // The writer is kept in _jspx_out so the catch block can still clear the buffer it started
	    // with.
	    _jspx_out = out;


            out.write("\n");


// The conduit is bound to this request, and every later var, set, def and inc call reads or
// changes its variables.
JSPConduit conduit = JSPConduit.getJSPConduit(request);

// We use JSPConduit's toScript method so that if the users or the server
// names contain any escape sequences, quotes, or backslashes which require
// conversion for server-side interpretation
// in an ECMAscript variable, we can do that conversion.


/*
**	Initialize Variables.
*/
out.write(" \nvar\tsServerDN_Default  = \"");
// toScript escapes the value so it can sit inside a double-quoted script string.
out.print(JSPConduit.toScript(conduit.var("DefaultServerDN")));
out.write("\";\nvar\tsServerIPA_Default = \"");
out.print(JSPConduit.toScript(conduit.var("DefaultServerIPA")));
out.write("\";\n\n");


/*
**	Indicate whether any cached LDAP servers are currently logged into
**	iManager.
*/
out.write(" \nvar aCachedServerKnownToIManager = new Array();\n\t");

// ci is stored as a string and compared with lt. For example, a count of "2" gives cn values
// "eMBox.Credential.0.KnownToIManager" and "eMBox.Credential.1.KnownToIManager", and emits array
// entries 0 and 1.
conduit.set("ci", "0");
while (conduit.lt(conduit.var("ci"), conduit.var("eMBox.Credential.Count")))
{
conduit.set("cn", conduit.plus(conduit.plus("eMBox.Credential.", conduit.var("ci")), ".KnownToIManager"));
conduit.set("cv", conduit.var(conduit.var("cn")));
out.write("\n\t\taCachedServerKnownToIManager[");
out.print(conduit.var("ci"));
out.write("] = (\"true\" == \"");
// cv is printed without toScript, and the script treats any value other than "true" as false.
out.print(conduit.var("cv"));
out.write("\");\n\t\t");
conduit.inc("ci");
}
out.write(" \nfunction handleServerSearch(\n\toWidget,\t");
out.write(" \n\tsServer)\t");
out.write(" \n{\n\t");
out.write(" \n\twith (getMainBAndRForm())\n\t{\n\t\t");
out.write(" \n\t\tcheckRB( \"ConnectionMode\", \"serverFromDS\" );\n\t\t\n\t\t");
out.write(" \n\t\tServerFromDS.value = sServer;\n\t\tServerFromDS.select();\n\t\tServerFromDS.focus();\n\t} ");
out.write(" \n} ");
out.write(" \nfunction setFocusAndInitializeForm()\n{\n\t");
out.write(" \n\twith (getMainBAndRForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\toNavData;\n\t\tvar\tsServer;\n\t\t\n\t\t\n\t\t");
out.write(" \n\t\tinitializePanel_Common();\n\t\t\n\t\t");
out.write(" \n\t\tparent.window.bBAndR_iManagerAuthenticated = true;\n\n\n\t\t");


// When the user is disconnected, the DN field gets no default and only the name field is filled.
if (! "true".equals(conduit.var("User.disconnected")))
{

out.write(" \n\t\t\tsServer = ServerFromDS.value;\n\t\t\tif (!(hasString( sServer )))\n\t\t\t{\n\t\t\t\t");
out.write(" \n\t\t\t\tServerFromDS.value = sServerDN_Default;\n\t\t\t} ");
}
out.write(" \n\t\tsServer = ServerFromName.value;\n\t\tif (!(hasString( sServer )))\n\t\t{\n\t\t\t");
out.write(" \n\t\t\tServerFromName.value = sServerIPA_Default;\n\t\t} ");

// The default credential value is printed raw as a number. Without one, the last option is
// selected.
out.write(" \n\t\tServerFromCache.selectedIndex =\n\t\t\t");


// Select the default cached credential if there is one, else the last option.
if (conduit.def("eMBox.Credential.Default"))
{

out.write("\n\t\t\t\t  ");
out.print(conduit.var("eMBox.Credential.Default"));
out.write(";\n\t\t\t");

}
else
{

out.write("(ServerFromCache.options.length - 1);\n\t\t\t");

}

// If the count is undefined it is set to "0", so having no count follows the no-cached-credentials
// branch below.
if (! conduit.def("eMBox.Credential.Count"))
{
  conduit.set("eMBox.Credential.Count", "0");
}
if ("0".equals(conduit.var("eMBox.Credential.Count")))
{

// The "else" emitted at the end of this block exists only for a connected user. When disconnected,
// the following braces form a plain block, so the name mode is always selected.
if (! "true".equals(conduit.var("User.disconnected")))
{

out.write("\n\n\t\t\t\tif (hasString( ServerFromDS.value ))\n\t\t\t\t{\n\t\t\t\t\tcheckRB( \"ConnectionMode\", \"serverFromDS\" );\n\t\t\t\t    ServerFromDS.select();\n\t\t\t\t\tServerFromDS.focus();\n\t\t\t\t} ");
out.write(" \n\t\t\t\t\n\t\t\t\telse\n\t\t\t");}

out.write("\n\t\t\t{\n\t\t\t\tcheckRB( \"ConnectionMode\", \"serverFromName\" );\n\t\t\t\tServerFromName.select();\n\t\t\t\tServerFromName.focus();\n\t\t\t} ");
}
else
{

// When cached credentials exist, the cache mode is preselected and its list gets focus.
out.write("\n\t\t\tcheckRB( \"ConnectionMode\", \"serverFromCache\" );\n\t\t\tServerFromCache.focus();\n\t\t");
}
out.write(" \n\t\taCaptionData = new Array();\n\t\taCaptionData[\"BAndR_Banner_Text\"] =\n\t\t\t");

/*
**	Fill the captions.
*/
if (conduit.def("BAndR.Backup"))
{

out.write("      \"");
out.print(JSPConduit.toScript(conduit.string("BAndR.Backup.Title")));
out.write("\";\n\t\t\t");
}
else if (conduit.def("BAndR.BackupConfig"))
{
out.write("\"");
out.print(JSPConduit.toScript(conduit.string("BAndR.BackupConfig.Title")));
out.write("\";\n\t\t\t");
}
else if (conduit.def("BAndR.Restore"))
{
out.write("\t\t\"");
out.print(JSPConduit.toScript(conduit.string("BAndR.Restore.Title")));
out.write("\";\n\t\t\t");
}
else
{
out.write("                     \t\t\"");
out.print(JSPConduit.toScript(conduit.string("BAndR.InternalError.UnknownBAndRMode")));
out.write("\";\n\t\t\t");
}
out.write(" \n\t\taCaptionData[\"BAndR_Header_Size\"]     = 1;\n\t\taCaptionData[\"BAndR_Header_Big_0\"]    = true;\n\t\taCaptionData[\"BAndR_Header_Bold_0\"]   = true;\n\t\taCaptionData[\"BAndR_Header_Icon_0\"]   = \"");
// The icon address is the conduit's modules URL with a fixed image path appended.
out.print(conduit.getModulesUrl());
out.write("/BAndR/images/BAndRSnapinIcon.gif\";\n\t\taCaptionData[\"BAndR_Header_Item_0\"]   =\n\t\t\t");
// This uses the same mode order as the title above, so the header item always matches the banner
// text.
if (conduit.def("BAndR.Backup"))
{
out.write(" \t\t\"");
out.print(JSPConduit.toScript(conduit.string("BAndR.Backup.Item")));
out.write("\";\n\t\t\t");
}
else if (conduit.def("BAndR.BackupConfig"))
{
out.write("\"");
out.print(JSPConduit.toScript(conduit.string("BAndR.BackupConfig.Item")));
out.write("\";\n\t\t\t");
}
else if (conduit.def("BAndR.Restore"))
{
out.write("\t\t\"");
out.print(JSPConduit.toScript(conduit.string("BAndR.Restore.Item")));
out.write("\";\n\t\t\t");
}
else
{
out.write("                     \t\t\"");
out.print(JSPConduit.toScript(conduit.string("BAndR.InternalError.UnknownBAndRMode")));
out.write("\";\n\t\t\t");
}
out.write("\n\t\tparent.window.BAndR_BannerFrame.updateCaption( aCaptionData );\n\t\t\n\t\t");
// Disabling Finish leaves the navigation frame to move forward only through Next.
out.write(" \n\t\toNavData               = new Object();\n\t\toNavData.disableFinish = true;\n\t\tparent.window.BAndR_NavigationFrame.updateNavigation( oNavData );\n\t} ");
out.write(" \n} ");
out.write(" \nfunction showHelp()\n{\n\t");
out.write(" \n} ");
out.write(" \nfunction validateForm_PerPanel()\n{\n\t");
out.write(" \n\twith (getMainBAndRForm())\n\t{\n\t\tvar\tbIMS;\n\t\tvar\tiSI;\n\t\tvar\tsPB;\n\t\tvar\tsPort;\n\t\tvar\tsRB;\n\t\tvar\tsServer;\n\n\n\t\t");
// Back and Close pass without checks, and Finish is refused on this panel.
out.write(" \n\t\tsPB = getPBClicked();\n\t\tif ((\"BAndRPB_Back\"  == sPB) ||\n\t\t\t(\"BAndRPB_Close\" == sPB))\n\t\t{\n\t\t\t");
out.write(" \n\t\t\treturn( true );\n\t\t} ");
out.write(" \n\t\tif (\"BAndRPB_Finish\" == sPB)\n\t\t{\n\t\t\treturn( false );\n\t\t} ");
out.write(" \n\t\tif (\"BAndRPB_Next\" != sPB)\n\t\t{\n\t\t\talert( \"");
out.print(JSPConduit.toScript(conduit.string("BAndR.InternalError.UnknownPB")));
out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
out.write(" \n\t\tsRB = getRBSelected( \"ConnectionMode\" );\n\t\tif (\"serverFromDS\" == sRB)\n\t\t{\n\t\t\t");
out.write(" \n\t\t\tsServer = ServerFromDS.value;\n\t\t\tif (!(hasString( sServer )))\n\t\t\t{\n\t\t\t\t");
out.write(" \n\t\t\t\talert( \"");
out.print(JSPConduit.toScript(conduit.string("BAndR.Error.NoServerDN")));
out.write("\" );\n\t\t\t\tServerFromDS.focus();\n\t\t\t\treturn( false );\n\t\t\t} ");
// The chained assignment sets both values to true, so a server chosen from the directory counts as
// known to iManager.
out.write(" \n\t\t\tparent.window.bBAndR_iManagerAuthenticated =\n\t\t\tBAndR_Hidden_iManagerServer.value          = true;\n\n\t\t\t\n\t\t\t");
out.write(" \n\t\t\treturn( true );\t\t\t\n\t\t} ");
out.write(" \n\t\tif (\"serverFromCache\" == sRB)\n\t\t{\n\t\t\t");
// The chosen index is saved to a hidden field and used to look up the array built by the loop
// above. This relies on the option order matching the credential indices.
out.write(" \n\t\t\tiSI                                      = ServerFromCache.selectedIndex;\n\t\t\tBAndR_Hidden_CachedCredentialIndex.value = iSI;\n\t\t\t\t\n\t\t\t");
out.write(" \n\t\t\tbIMS                                       =  aCachedServerKnownToIManager[iSI];\n\t\t\tparent.window.bBAndR_iManagerAuthenticated =  bIMS;\n\t\t\tBAndR_Hidden_iManagerServer.value          = (bIMS ? \"true\" : \"false\");\n\t\t\t\n\t\t\t");
out.write(" \n\t\t\treturn( true );\t\t\t\n\t\t} ");
out.write(" \n\t\tif (\"serverFromName\" != sRB)\n\t\t{\n\t\t\t");
out.write(" \n\t\t\talert( \"");
out.print(JSPConduit.toScript(conduit.string("BAndR.InternalError.UnknownRB")));
out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
// An empty port becomes "443" before the server name is checked.
out.write(" \n\t\tsPort = Port.value;\n\t\tif (!(hasString( sPort )))\n\t\t{\n\t\t\t");
out.write(" \n\t\t\tsPort = \"443\";\n\t\t} ");
out.write(" \n\t\tsServer = ServerFromName.value;\n\t\tif (!(hasString( sServer )))\n\t\t{\n\t\t\t");
out.write(" \n\t\t\talert( \"");
out.print(JSPConduit.toScript(conduit.string("BAndR.Error.NoServerName")));
out.write("\" );\n\t\t\tServerFromName.focus();\n\t\t\treturn( false );\n\t\t} ");
// The server counts as known to iManager if it matches the default address, ignoring case.
// Otherwise the third element of parseLogin's result is compared, again ignoring case.
out.write(" \n\t\tbIMS =\n\t\t\t(String( sServer            ).toLowerCase() ==\n\t\t\t String( sServerIPA_Default ).toLowerCase());\n\t\t\t \n\t\tif (!bIMS)\n\t\t{\n\t\t\tvar ap;\n\t\t\t\n\t\t\t\n\t\t\tap   = parseLogin( \"");
out.print(JSPConduit.toScript(conduit.var("User.name")));
out.write("\", \"");
out.print(JSPConduit.toScript(conduit.var("User.fullName")));
out.write("\" );\n\t\t\tbIMS =\n\t\t\t\t(String( sServer ).toLowerCase() ==\n\t\t\t\t String( ap[2]   ).toLowerCase());\n\t\t} ");
out.write(" \n\t\t\t \n\t\tparent.window.bBAndR_iManagerAuthenticated =  bIMS;\n\t\tBAndR_Hidden_iManagerServer.value          = (bIMS ? \"true\" : \"false\");\n\n\n\t\t");
// The port is written back so that the "443" default is submitted with the form.
out.write(" \n\t\tPort.value = sPort;\n\n\n\t\t");
out.write(" \n\t\treturn( true );\t\t\t\n\t} ");
out.write(" \n} ");
out.write(" \n");
// The return happens inside try, so the finally block still releases the page context.
return;
	}
	catch (Throwable t)
	{
	    out = _jspx_out;
	    // Buffered partial script is thrown away so the exception handling does not follow
	    // half-written output.
	    if ((out !=null) && (out.getBufferSize ()!=0))
		out.clearBuffer ();
	    if (pageContext != null) pageContext.handlePageException (t);
	    return;
	}
	finally
	{
	    // pageContext is still null here if getPageContext failed. The null value is passed to
	    // releasePageContext unchanged.
	    if (_jspxFactory!=null) _jspxFactory.releasePageContext(pageContext);
	}
    }

}
