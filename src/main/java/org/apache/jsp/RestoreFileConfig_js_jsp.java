/*
 * Writes the JavaScript for the restore-file-config panel: setFocusAndInitializeForm fills the
 * form and the surrounding frames, showHelp opens the help page, and validateForm_PerPanel decides
 * what happens to a button press. Values from the request (hidden fields, server, port, text
 * strings) are printed through JSPConduit.toScript into double-quoted JavaScript string literals.
 * The functions call getMainBAndRForm, initializePanel_Common, getPBClicked, performBack,
 * hasString and runHelp, which are not defined here, so those must already exist on the page that
 * includes this script. The initializer reads the hidden BackupFile and LogFile values, and the
 * validator writes them back.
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

import org.apache.jasper.runtime.HttpJspBase;

public class RestoreFileConfig_js_jsp extends HttpJspBase {


    private static java.util.Vector _jspx_includes;
    
    public java.util.List getIncludes() {
	return _jspx_includes;
    }



  public void _jspService(HttpServletRequest request, HttpServletResponse response)
				    throws java.io.IOException, ServletException {
    
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;



    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write('\n');
 // All server-side values below are read through this conduit, so it is fetched before any of them
 // is printed.
 JSPConduit c = JSPConduit.getJSPConduit(request); 
      out.write(" \nfunction setFocusAndInitializeForm()\n{\n\t");
      // The with block makes bare names such as BackupFile, LogFile and BAndR_Hidden_LogFile
      // resolve as fields of the main form.
      out.write(" \n\twith (getMainBAndRForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\toNavData;\n\t\t\n\t\t");
      out.write(" \n\t\tinitializePanel_Common();\n\n\t\t");
      // Each inserted value sits between literal double quotes, which is why it passes through
      // toScript before it is printed.
      out.write(" \n\t\tBackupFile.value \t= \"");
      out.print( JSPConduit.toScript( c.var("BAndR_Hidden_BackupFile") ) );
      out.write("\";\n\t\tLogFile.value \t\t= \"");
      out.print( JSPConduit.toScript( c.var("BAndR_Hidden_LogFile") ) );
      // Focus is set only after both inputs are filled, so the cursor lands in a populated
      // backup-file box.
      out.write("\";\n\t\tBackupFile.focus();\n\n\t\t\n\t\t");
      out.write(" \n\t\taCaptionData = new Array();\t\t\n\t\taCaptionData[\"BAndR_Banner_Text\"]     = \"");
      out.print( JSPConduit.toScript( c.string( "BAndR.RestoreFileConfig.Title" ) ) );
      // A header size of 2 matches the two header entries written below, indexed _0 and _1.
      out.write("\";\n\t\taCaptionData[\"BAndR_Banner_ShowHelp\"] = true;\n\t\taCaptionData[\"BAndR_Header_Size\"]     = 2;\n\t\taCaptionData[\"BAndR_Header_Icon_0\"]   = \"");
      // The icon URL is joined in the browser; if the modules URL printed "/m", it becomes
      // "/m/BAndR/images/BAndRNCPServer.gif".
      out.print(c.getModulesUrl());
      out.write("/BAndR/images\" + \"/BAndRNCPServer.gif\";\n\t\taCaptionData[\"BAndR_Header_Item_0\"]   = \"");
      out.print( JSPConduit.toScript( c.var("BAndR_Hidden_Server") ) );
      out.write("\";\n\t\taCaptionData[\"BAndR_Header_Type_0\"]   = \"");
      out.print( JSPConduit.toScript( c.string( "BAndR.Common.Server" ) ) );
      out.write("\";\n\t\taCaptionData[\"BAndR_Header_Icon_1\"]   = \"");
      out.print(c.getModulesUrl());
      out.write("/BAndR/images\" + \"/BAndRPort.gif\";\n\t\taCaptionData[\"BAndR_Header_Item_1\"]   = \"");
      out.print( JSPConduit.toScript( c.var("BAndR_Hidden_Port") ) );
      out.write("\";\n\t\taCaptionData[\"BAndR_Header_Type_1\"]   = \"");
      out.print( JSPConduit.toScript( c.string( "BAndR.Common.Port" ) ) );
      out.write("\";\n\t\tparent.window.BAndR_BannerFrame.updateCaption( aCaptionData );\n\t\t\n\t\t");
      // Finish is disabled in the navigation frame, which matches the validator returning false
      // for a Finish press.
      out.write(" \n\t\toNavData               = new Object();\n\t\toNavData.disableFinish = true;\n\t\tparent.window.BAndR_NavigationFrame.updateNavigation( oNavData );\n\t} ");
      out.write(" \n} ");
      out.write(" \nfunction showHelp()\n{\n\trunHelp( \"restoreconfig.html\" );\n} ");
      out.write(" \nfunction validateForm_PerPanel()\n{\n\t");
      out.write(" \n\twith (getMainBAndRForm())\n\t{\n\t\tvar\tsPB;\n\n\t\t");
      // The typed values are copied into the hidden fields before any button is checked, so Back
      // and Close also carry the current entries.
      out.write(" \n\t\tvar backupFile = BackupFile.value;\n\t\tBAndR_Hidden_BackupFile.value = backupFile;\n\t\tBAndR_Hidden_LogFile.value = LogFile.value;\n\n\t\t");
      // Back runs performBack and returns false, so the form is not submitted.
      out.write(" \n\t\tsPB = getPBClicked();\n\t\tif (\"BAndRPB_Back\" == sPB)\n\t\t{\n\t\t\tperformBack();\n\t\t\treturn( false );\n\t\t} ");
      out.write(" \n\t\tif (\"BAndRPB_Finish\" == sPB)\n\t\t{\n\t\t\treturn( false );\n\t\t} ");
      out.write(" \n\t\tif (\"BAndRPB_Close\" == sPB)\n\t\t{\n\t\t\t");
      // Close is accepted without checking the two file fields.
      out.write(" \n\t\t\treturn( true );\n\t\t} ");
      // Any button other than Back, Finish, Close or Next shows the unknown-button message and is
      // rejected.
      out.write(" \n\t\tif (\"BAndRPB_Next\" != sPB)\n\t\t{\n\t\t\talert( \"");
      out.print( JSPConduit.toScript( c.string( "BAndR.InternalError.UnknownPB" ) ) );
      out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
      // For Next, the backup file is checked before the log file, so when both are empty only the
      // backup-file error appears.
      out.write(" \n\t\tif ( !hasString(backupFile) )\n\t\t{\n\t\t\talert( \"");
      out.print( JSPConduit.toScript( c.string( "BAndR.Error.NoBackupFile" ) ) );
      out.write("\" );\n\t\t\treturn false;\n\t\t}\n\t\tvar logFile = LogFile.value;\n\t\tif ( !hasString(logFile) )\n\t\t{\n\t\t\talert( \"");
      out.print( JSPConduit.toScript( c.string( "BAndR.Error.NoLogFile" ) ) );
      out.write("\" );\n\t\t\treturn false;\n\t\t}\n\n\n\t\t");
      // Reached only for Next with both files present according to hasString.
      out.write(" \n\t\treturn( true );\t\t\t\n\t} ");
      out.write(" \n} ");
      out.write(" \n");
    } catch (Throwable t) {
	// Output written before the failure is discarded so that the error handling starts from an
	// empty buffer.
	out = _jspx_out;
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure, so the page context is always given back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
