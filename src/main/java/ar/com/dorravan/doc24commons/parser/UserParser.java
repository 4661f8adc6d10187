/*
 * Builds a User from a raw JSON response string with org.json, copying each known key into its
 * field only when the key is present. Some keys land on differently named fields: "usuario" fills
 * email, and "codigo_alfa2" fills id_pais_iso. Parsing never throws to the caller.
 */
package ar.com.dorravan.doc24commons.parser;

import ar.com.dorravan.doc24commons.model.User;

import org.json.JSONObject;

public abstract class UserParser {
	
	public static User Parse(String serverResponse){
		
		User myUser = new User();
		// state starts at 0, so unparseable input still returns a User with state 0 and every
		// other field at its default.
		myUser.state = 0;
		
		// Every exception is swallowed, and the assignments run in order. For example, if
		// "id_usuario" holds text that getInt cannot read, id_usuario and every field after it
		// stay at their defaults, while state and email keep the values already set.
		try {
			JSONObject user = new JSONObject(serverResponse);
			if(user.has("estado")) 				myUser.state 					= user.getInt("estado");
			// The "usuario" key fills email, not a separate username field.
			if(user.has("usuario")) 			myUser.email 				    = user.getString("usuario");
			if(user.has("id_usuario")) 			myUser.id_usuario 				= user.getInt("id_usuario");
			if(user.has("id_persona")) 			myUser.id_persona 				= user.getInt("id_persona");
			if(user.has("apellido")) 			myUser.apellido 				= user.getString("apellido");
			if(user.has("nombre")) 				myUser.nombre 					= user.getString("nombre");
			if(user.has("tipo_identificacion")) myUser.tipo_identificacion 		= user.getString("tipo_identificacion");
			if(user.has("valor_identificacion")) myUser.valor_identificacion 	= user.getString("valor_identificacion");
			if(user.has("idioma")) 				myUser.idioma 					= user.getString("idioma");
			if(user.has("fecha_nacimiento")) 	myUser.fecha_nacimiento 		= user.getString("fecha_nacimiento");
			if(user.has("pais_nombre_iso")) 	myUser.pais_nombre_iso 			= user.getString("pais_nombre_iso");
			if(user.has("ps_token")) 			myUser.ps_token 				= user.getString("ps_token");
			// Assigns the message field declared on User, not the hidden State.message.
			if(user.has("mensaje")) 			myUser.message 					= user.getString("mensaje");
			if(user.has("link_foto")) 			myUser.picUrl 					= user.getString("link_foto");
			if(user.has("sexo")) 				myUser.sexo 					= user.getString("sexo");
			if(user.has("id_tipo_identificacion")) myUser.id_tipo_identificacion = user.getInt("id_tipo_identificacion");
            // The alpha-2 code goes into id_pais_iso; the codigo_alfa2 field itself stays null on
            // this path.
            if(user.has("codigo_alfa2"))        myUser.id_pais_iso               = user.getString("codigo_alfa2");
            if(user.has("id_idioma"))           myUser.id_idioma               = user.getInt("id_idioma");
		} catch (Exception e){
		}
		return myUser;
	}
}
