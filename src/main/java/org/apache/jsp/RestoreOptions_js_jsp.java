/*
 * Writes the script for the restore-options panel: three JavaScript functions,
 * setFocusAndInitializeForm, showHelp and validateForm_PerPanel, with values from the request's
 * JSPConduit placed inside string literals. setFocusAndInitializeForm copies stored values into
 * the form controls and pushes caption and navigation data to the banner and navigation frames.
 * validateForm_PerPanel copies the control states back into the BAndR_Hidden_ fields and decides,
 * from the button clicked, whether the panel may go on. Output is buffered in the page context and
 * discarded on any Throwable before the error is passed to handlePageException.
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

public class RestoreOptions_js_jsp extends org.apache.jasper.runtime.HttpJspBase {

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
			// Asks for a session, an 8192-character buffer and auto-flush, with no error page URL
			// given.
			pageContext 			= jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			application 			= pageContext.getServletContext();
			config 					= pageContext.getServletConfig();
			session 				= pageContext.getSession();
			out 					= pageContext.getOut();
			_jspx_out 				= out;


	out.write("\n");

	// Every per-request value below comes from this one conduit: c.var by name and c.string by
	// key. Each is passed through JSPConduit.toScript before it is placed between double quotes in
	// the script.
	JSPConduit c = JSPConduit.getJSPConduit( request );

	out.write(" \nfunction setFocusAndInitializeForm()\n{\n\t");
	out.write(" \n\twith (getMainBAndRForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\toNavData;\n\t\t\n\t\t\n\t\t");
	out.write(" \n\t\tinitializePanel_Common();\n\n\t\t");
	// The stored values become string literals. An empty string means nothing is stored, and the
	// block that follows turns that case into a default.
	out.write(" \n\t\tRFLDirectory.value \t   \t= \"");
	out.print( JSPConduit.toScript( c.var( "BAndR_Hidden_RFLDirectory" ) ) );
	out.write("\";\n\n\t\tvar restoreDB \t\t\t= \"");
	out.print( JSPConduit.toScript( c.var( "BAndR_Hidden_RestoreDB" ) ) );
	out.write("\"; \t\t   \t\t\t\t\n\t\tvar restoreRFL \t\t\t= \"");
	out.print( JSPConduit.toScript( c.var( "BAndR_Hidden_RestoreRFLs" ) ) );
	out.write("\"; \t\t   \t\t\t\t\n\t\tvar restoreInc \t\t\t= \"");
	out.print( JSPConduit.toScript( c.var( "BAndR_Hidden_RestoreIncludeFiles" ) ) );
	out.write("\";  \t\t\t\t\n\t\tvar restoreSec \t\t\t= \"");
	out.print( JSPConduit.toScript( c.var( "BAndR_Hidden_RestoreSecurityFiles" ) ) );
	out.write("\"; \t\t\t\t\n\t\tvar openDBAfterRestore \t= \"");
	out.print( JSPConduit.toScript( c.var( "BAndR_Hidden_OpenDBAfterRestore" ) ) );
	out.write("\"; \t\t\n\t\tvar activateDB \t\t\t= \"");
	out.print( JSPConduit.toScript( c.var( "BAndR_Hidden_ActivateDBAfterVerify" ) ) );
	out.write("\";\t\t\t\t\n\n\t\t\t\t\t\t\t\t\t\t\t  ");
	// Each checkbox gets a default when its stored value is empty: true for RestoreDB,
	// RestoreRFLs, OpenDBAfterRestore and ActivateDBAfterVerify, and false for the include and
	// security ones. Otherwise only the exact text "true" checks it. So restoreRFL "" gives
	// checked, while "false" or "TRUE" gives unchecked.
	out.write(" \n\t\tRestoreDB.checked \t\t\t\t\t= restoreDB \t\t\t== \"\" ? true \t\t: eval( restoreDB\t\t\t== \"true\" );\n\t\tRestoreRFLs.checked \t\t\t\t= restoreRFL \t\t\t== \"\" ? true \t\t: eval( restoreRFL \t\t\t== \"true\" );\n\t\tRestoreIncludeFiles.checked \t\t= restoreInc \t\t\t== \"\" ? false \t\t: eval( restoreInc\t\t\t== \"true\" );\n\t\tRestoreSecurityFiles.checked \t\t= restoreSec \t\t\t== \"\" ? false \t\t: eval( restoreSec\t\t\t== \"true\" );\n\t\tOpenDBAfterRestore.checked \t\t\t= openDBAfterRestore\t== \"\" ? true \t\t: eval( openDBAfterRestore\t== \"true\" );\n\t\tActivateDBAfterVerify.checked \t\t= activateDB \t\t\t== \"\" ? true \t\t: eval( activateDB\t\t\t== \"true\" );\n\t\t\n\t\t");
	// Caption entries are keyed by name. Header items 0 and 1 each pair an icon under the modules
	// URL with the server or port value and its label, and BAndR_Header_Size is 2 to match those
	// two items.
	out.write(" \n\t\taCaptionData = new Array();\t\t\n\t\taCaptionData[\"BAndR_Banner_Text\"]     = \"");
	out.print( JSPConduit.toScript( c.string( "BAndR.RestoreOptions.Title" ) ) );
	out.write("\";\n\t \taCaptionData[\"BAndR_Banner_ShowHelp\"] = true;\n\t\taCaptionData[\"BAndR_Header_Size\"]     = 2;\n\t\taCaptionData[\"BAndR_Header_Icon_0\"]   = \"");
	out.print( c.getModulesUrl() );
	out.write("/BAndR/images\" + \"/BAndRNCPServer.gif\";\n\t\taCaptionData[\"BAndR_Header_Item_0\"]   = \"");
	out.print( JSPConduit.toScript( c.var( "BAndR_Hidden_Server" ) ) );
	out.write("\";\n\t\taCaptionData[\"BAndR_Header_Type_0\"]   = \"");
	out.print( JSPConduit.toScript( c.string( "BAndR.Common.Server" ) ) );
	out.write("\";\n\t\taCaptionData[\"BAndR_Header_Icon_1\"]   = \"");
	out.print( c.getModulesUrl() );
	out.write("/BAndR/images\" + \"/BAndRPort.gif\";\n\t\taCaptionData[\"BAndR_Header_Item_1\"]   = \"");
	out.print( JSPConduit.toScript( c.var( "BAndR_Hidden_Port" ) ) );
	out.write("\";\n\t\taCaptionData[\"BAndR_Header_Type_1\"]   = \"");
	out.print( JSPConduit.toScript( c.string( "BAndR.Common.Port" ) ) );
	out.write("\";\n\t\tparent.window.BAndR_BannerFrame.updateCaption( aCaptionData );\n\t\t\n\t\t");
	// On this panel Finish stays enabled and Next disabled. Focus goes to the first checkbox only
	// after both frames are updated.
	out.write(" \n\t\toNavData               \t= new Object();\n\t\toNavData.disableFinish \t= false;\n\t\toNavData.disableNext \t= true;\n\t\tparent.window.BAndR_NavigationFrame.updateNavigation( oNavData );\n\t\tRestoreDB.focus();\n\t} ");
	out.write(" \n} ");
	// showHelp passes a fixed help page name to runHelp.
	out.write(" \nfunction showHelp()\n{\n\trunHelp( \"restorewiz3optional.html\" );\n} ");
	out.write(" \nfunction validateForm_PerPanel()\n{\n\t");
	out.write(" \n\twith (getMainBAndRForm())\n\t{\n\t\tvar\tsPB;\n\n\t\t");
	// Control states are copied into the hidden fields before the button is examined, so Back and
	// Close also keep the current choices.
	out.write(" \n\t\tBAndR_Hidden_RestoreDB.value = RestoreDB.checked;\n\t\tBAndR_Hidden_RestoreRFLs.value = RestoreRFLs.checked;\n\t\tBAndR_Hidden_RFLDirectory.value = RFLDirectory.value;\n\t\tBAndR_Hidden_RestoreIncludeFiles.value = RestoreIncludeFiles.checked;\n\t\tBAndR_Hidden_RestoreSecurityFiles.value = RestoreSecurityFiles.checked;\n\t\tBAndR_Hidden_OpenDBAfterRestore.value = OpenDBAfterRestore.checked;\n\t\tBAndR_Hidden_ActivateDBAfterVerify.value = ActivateDBAfterVerify.checked;\n\t\t//BAndR_Hidden_RunTestRestore.value = RunTestRestore.checked;\n\t\t//BAndR_Hidden_RemoveRestoredDB.value = RemoveRestoredDB.checked;\n\n\t\t");
	// Back navigates and returns false, and Close returns true without further checks. Any button
	// other than Finish is reported as an internal error and rejected.
	out.write(" \n\t\tsPB = getPBClicked();\n\t\tif (\"BAndRPB_Back\" == sPB)\n\t\t{\n\t\t\tperformBack();\n\t\t\treturn( false );\n\t\t} ");
	out.write(" \n\t\tif (\"BAndRPB_Close\" == sPB)\n\t\t{\n\t\t\t");
	out.write(" \n\t\t\treturn( true );\n\t\t} ");
	out.write(" \n\t\tif (\"BAndRPB_Finish\" != sPB)\n\t\t{\n\t\t\talert( \"");
	out.print( JSPConduit.toScript( c.string( "BAndR.InternalError.UnknownPB" ) ) );
	out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
	// On Finish, a checked RestoreRFLs needs an RFL directory: the empty string and the texts
	// undefined and unknown all fail with an alert and false. With RestoreRFLs unchecked, the
	// directory is not looked at.
	out.write(" \n\t\tif ( RestoreRFLs.checked == true )\n\t\t{\n\t\t\tif ( RFLDirectory.value == \"\" || RFLDirectory.value == 'undefined' || RFLDirectory.value == 'unknown' )\n\t\t\t{\n\t\t\t\talert( \"");
	out.print( JSPConduit.toScript( c.string( "BAndR.RestoreOptions.MissingRFLDirectory" ) ) );
	out.write("\" );\n\t\t\t\treturn false;\n\t\t\t}\n\t\t}\n\n\t\t");
	out.write(" \n\t\treturn( true );\t\t\t\n\t} ");
	out.write(" \n} ");
	out.write(" \n");
		} catch( Throwable t ) {
			// Output buffered so far is discarded so error handling starts from an empty buffer.
			// Text already flushed cannot be taken back.
			out = _jspx_out;
			if( out != null && out.getBufferSize() != 0 )
				out.clearBuffer();
			if( pageContext != null ) pageContext.handlePageException(t);
		} finally {
			// The page context is released on every path, success or failure, once the factory was
			// obtained.
			if( jspxFactory != null ) jspxFactory.releasePageContext(pageContext);
		}
	}
}
